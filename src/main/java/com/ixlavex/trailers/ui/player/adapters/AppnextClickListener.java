package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.callbacks.OnAdClicked;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;

/**
 * Appnext click callback shared as three constants, one per screen. The kind picks which screen's
 * constant is read.
 */
public final class AppnextClickListener implements OnAdClicked {
    public final int kind;

    public AppnextClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 is the media list, 1 the series episodes and 2 the streaming details.
     */
    public static final AppnextClickListener MEDIA_CLICK = new AppnextClickListener(0);
    public static final AppnextClickListener SERIES_CLICK = new AppnextClickListener(1);
    public static final AppnextClickListener STREAMING_CLICK = new AppnextClickListener(2);

    @Override
    public final void adClicked() {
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
            // Any kind other than 0 or 1 lands here.
            default: {
                int value = StreamingetailsActivity.ZERO_VALUE;
                return;
            }
        }
    }
}
