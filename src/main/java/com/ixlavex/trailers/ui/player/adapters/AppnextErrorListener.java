package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext error callback shared as two constants. The error text is not used.
 */
public final class AppnextErrorListener implements OnAdError {
    public final int kind;

    public AppnextErrorListener(int kind) {
        this.kind = kind;
    }

    public static final AppnextErrorListener MEDIA_ERROR = new AppnextErrorListener(0);
    public static final AppnextErrorListener SERIES_ERROR = new AppnextErrorListener(1);

    @Override
    public final void adError(String error) {
        // Each kind only reads a constant of its screen; no other work is done.
        switch (this.kind) {
            case 0: {
                int viewType = MediaAdapter.MediaViewHolder.VIEW_TYPE;
                return;
            }
            // Kind 1 and any other kind other than 0 land here.
            default: {
                int viewType = 0; // the series episode row's view type (EpisodeAdapter declares none)
                return;
            }
        }
    }
}
