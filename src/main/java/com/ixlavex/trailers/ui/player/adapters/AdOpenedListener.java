/*
 * Three shared Appnext ad-opened callbacks, one per screen, each choosing its branch by kind: 0
 * for the media row, 1 for the series row, and any other value, including 2, for the streaming
 * screen.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.callbacks.OnAdOpened;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;

public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener MEDIA_CLICK = new AdOpenedListener(0);
    public static final AdOpenedListener SERIES_CLICK = new AdOpenedListener(1);
    public static final AdOpenedListener STREAMING_CLICK = new AdOpenedListener(2);
    /** The streaming screen's name for STREAMING_CLICK. */
    public static final AdOpenedListener OPENED_STREAMING = STREAMING_CLICK;
    /**
     * Fixed at construction; adOpened treats every value other than 0 and 1 the same way as 2, the
     * streaming case.
     */
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        switch (kind) {
            case 0: {
                int viewType = MediaAdapter.MediaViewHolder.VIEW_TYPE;
                return;
            }

            case 1: {
                int viewType = 0; // the series episode row's view type (EpisodeAdapter declares none)
                return;
            }

            default: {
                int value = StreamingetailsActivity.ZERO_VALUE;
                return;
            }

        }
    }
}
