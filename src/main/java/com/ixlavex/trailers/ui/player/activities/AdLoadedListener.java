/*
 * Appnext ad-loaded callback that takes no action for any banner id or creative type; instances
 * for mode 0 and mode 1 are created once as static constants and shared.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {
    public final int mode;

    public AdLoadedListener(final int mode) {
        this.mode = mode;
    }

    public static final AdLoadedListener defaultInstance = new AdLoadedListener(0);
    public static final AdLoadedListener secondInstance = new AdLoadedListener(1);

    @Override
    public void adLoaded(String bannerID, AppnextAdCreativeType creativeType) {
        // Nothing to do once the ad is loaded, in every mode
    }
}
