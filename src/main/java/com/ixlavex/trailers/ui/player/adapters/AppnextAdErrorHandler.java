package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.callbacks.OnAdError;

/**
 * There are two shared instances, one per screen. index only distinguishes them, and the error
 * text is dropped.
 */
public final class AppnextAdErrorHandler implements OnAdError {
        public static final AppnextAdErrorHandler PLAYER_EPISODES = new AppnextAdErrorHandler(0);
        /** The shared instances under the names the ad dispatchers read. */
        public static final AppnextAdErrorHandler INSTANCE = PLAYER_EPISODES;
        public static final AppnextAdErrorHandler WATCH_HISTORY = new AppnextAdErrorHandler(1);

        public final int index;

        public AppnextAdErrorHandler(int i) {
            this.index = i;
        }

        @Override // com.appnext.core.callbacks.OnAdError
        public final void adError(String str) {
            // Ad errors are ignored on both screens sharing this callback
        }
    }
