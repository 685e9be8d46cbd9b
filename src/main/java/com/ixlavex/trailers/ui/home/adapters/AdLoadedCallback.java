/*
 * Appnext OnAdLoaded callback offered as four shared instances keyed by a type code from 0 to 3.
 * INSTANCE and INTERSTITIAL point at the code-0 object and REWARDED at the code-1 object.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

public final class AdLoadedCallback implements OnAdLoaded {
    /**
     * Fixed at construction. adLoaded switches on it: codes 0, 1 and 2 have their own branches,
     * and any other value goes to default.
     */
    public final int callbackType;

    public static final AdLoadedCallback firstCallback = new AdLoadedCallback(0);
    public static final AdLoadedCallback secondCallback = new AdLoadedCallback(1);
    public static final AdLoadedCallback thirdCallback = new AdLoadedCallback(2);
    public static final AdLoadedCallback fourthCallback = new AdLoadedCallback(3);
    /** The shared instances under the names the ad dispatchers read. */
    public static final AdLoadedCallback INSTANCE = firstCallback;
    /**
     * These aliases share one object with firstCallback, so == between INSTANCE, INTERSTITIAL and
     * firstCallback is true.
     */
    public static final AdLoadedCallback INTERSTITIAL = firstCallback;
    public static final AdLoadedCallback REWARDED = secondCallback;

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (this.callbackType) {
            case 0:
                {
                    return;
                }
            case 1:
                {
                    return;
                }
            case 2:
                {
                    return;
                }
            default:
                {
                    return;
                }
        }
    }

    public AdLoadedCallback(int callbackType) {
        this.callbackType = callbackType;
    }
}
