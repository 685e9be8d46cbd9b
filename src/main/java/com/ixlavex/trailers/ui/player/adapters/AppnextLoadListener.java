/*
 * Appnext load listener whose reaction is chosen by an int kind fixed at construction. Three
 * shared instances cover kinds 0, 1 and 2.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;

public final class AppnextLoadListener implements OnAdLoaded {
    /**
     * Kind 0 reads MediaAdapter.MediaViewHolder.VIEW_TYPE and kind 1 uses a literal 0. Every other
     * value falls to the default branch, which reads StreamingetailsActivity.ZERO_VALUE.
     */
    public final int kind;

    public AppnextLoadListener(int kind) {
        this.kind = kind;
    }

    /**
     * Shared instances, so callers can pass one without allocating a listener per ad.
     */
    public static final AppnextLoadListener LOADED_MEDIA = new AppnextLoadListener(0);
    public static final AppnextLoadListener LOADED_SERIES = new AppnextLoadListener(1);
    public static final AppnextLoadListener LOADED_STREAMING = new AppnextLoadListener(2);

    @Override
    public final void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        // Each kind only reads a constant of its screen; no other work is done.
        switch (this.kind) {
            case 0: {
                int viewType = MediaAdapter.MediaViewHolder.VIEW_TYPE;
                return;
            }
            case 1: {
                int viewType = 0; // the series episode row's view type (EpisodeAdapter declares none)
                return;
            }
            // Reached by LOADED_STREAMING's kind 2 and by any other value that is not 0 or 1,
            // negatives included.
            default: {
                int value = StreamingetailsActivity.ZERO_VALUE;
                return;
            }
        }
    }
}
