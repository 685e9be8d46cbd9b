package com.ixlavex.trailers.ui.animes;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Stateless callback, so one shared INSTANCE serves every registration.
 */
public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener INSTANCE = new AdOpenedListener();

    @Override
    public final void adOpened() {
        // Only reads the ad host state; opening an ad triggers nothing else
        int state = EpisodeAdapter.AnimeDetailsActions.state;
    }
}
