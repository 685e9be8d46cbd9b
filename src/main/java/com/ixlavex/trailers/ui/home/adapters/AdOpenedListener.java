/*
 * Provides ad-opened callbacks as shared instances keyed by kind. INSTANCE and INTERSTITIAL are
 * the same object as KIND_ZERO, and REWARDED is KIND_ONE, so reference comparisons treat them as
 * equal. adOpened changes no state for any kind, so any instance can be handed to an ad
 * dispatcher.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appnext.core.callbacks.OnAdOpened;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener KIND_ZERO = new AdOpenedListener(0);
    public static final AdOpenedListener KIND_ONE = new AdOpenedListener(1);
    public static final AdOpenedListener KIND_TWO = new AdOpenedListener(2);
    public static final AdOpenedListener KIND_THREE = new AdOpenedListener(3);
    /** The shared instances under the names the ad dispatchers read. */
    public static final AdOpenedListener INSTANCE = KIND_ZERO;
    public static final AdOpenedListener INTERSTITIAL = KIND_ZERO;
    public static final AdOpenedListener REWARDED = KIND_ONE;

    public final int kind;

    /**
     * Any int is accepted; values other than 0 to 2 fall to the default branch.
     */
    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Each branch only reads a static field of its host class.
        switch (this.kind) {
            case 0 -> {
            }
            case 1 -> {
            }
            case 2 -> {
                int none = IxvaRiaMainPlayer.NONE;
            }
            default -> {
            }
        }
    }
}
