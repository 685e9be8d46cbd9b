package com.ixlavex.trailers.ui.home.adapters;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Holds only an index choosing which class's static field adClicked reads.
 */
public final class AdClickListener implements OnAdClicked {
    public final int index;

    public AdClickListener(int index) {
        this.index = index;
    }

    /**
     * Shared instances for indexes 0 to 3; FOURTH, like any index above 2, takes the default
     * branch in adClicked.
     */
    public static final AdClickListener FIRST = new AdClickListener(0);
    public static final AdClickListener SECOND = new AdClickListener(1);
    public static final AdClickListener THIRD = new AdClickListener(2);
    public static final AdClickListener FOURTH = new AdClickListener(3);
    /** The shared instances under the names the ad dispatchers read. */
    public static final AdClickListener INSTANCE = FIRST;
    public static final AdClickListener INTERSTITIAL = FIRST;
    public static final AdClickListener REWARDED = SECOND;

    // Only reads a static field of the owning class; the click itself is not handled.
    @Override
    public final void adClicked() {
        switch (index) {
            case 0 -> { }
            case 1 -> { int code = LatestSerieEpisodesAdapter.LatestEpisodeViewHolder.VIEW_TYPE_ITEM; }
            case 2 -> { }
            default -> { }
        }
    }
}
