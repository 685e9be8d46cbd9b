package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * There is one shared instance per screen. index only tells them apart and is never read by
 * adOpened.
 */
public final class AppnextAdOpenedHandler implements OnAdOpened {
        public static final AppnextAdOpenedHandler PLAYER_EPISODES = new AppnextAdOpenedHandler(0);
        /** The shared instances under the names the ad dispatchers read. */
        public static final AppnextAdOpenedHandler INSTANCE = PLAYER_EPISODES;
        public static final AppnextAdOpenedHandler SEARCH = new AppnextAdOpenedHandler(1);
        public static final AppnextAdOpenedHandler EPISODE_DETAILS = new AppnextAdOpenedHandler(2);
        public static final AppnextAdOpenedHandler WATCH_HISTORY = new AppnextAdOpenedHandler(3);

        public final int index;

        public AppnextAdOpenedHandler(int i) {
            this.index = i;
        }

        @Override // com.appnext.core.callbacks.OnAdOpened
        public final void adOpened() {
            // No action is taken on any of the screens sharing this callback
        }
    }
