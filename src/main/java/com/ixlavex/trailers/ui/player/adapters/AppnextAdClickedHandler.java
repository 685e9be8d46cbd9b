package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * There is one shared instance per screen. index only tells them apart and is never read by the
 * callback.
 */
public final class AppnextAdClickedHandler implements OnAdClicked {
        public static final AppnextAdClickedHandler PLAYER_EPISODES = new AppnextAdClickedHandler(0);
        /** The shared instances under the names the ad dispatchers read. */
        public static final AppnextAdClickedHandler INSTANCE = PLAYER_EPISODES;
        public static final AppnextAdClickedHandler SEARCH = new AppnextAdClickedHandler(1);
        public static final AppnextAdClickedHandler EPISODE_DETAILS = new AppnextAdClickedHandler(2);
        public static final AppnextAdClickedHandler WATCH_HISTORY = new AppnextAdClickedHandler(3);

        public final int index;

        public AppnextAdClickedHandler(int i) {
            this.index = i;
        }

        /**
         * A click does the same on every screen, whatever the index.
         */
        @Override // com.appnext.core.callbacks.OnAdClicked
        public final void adClicked() {
            // No action is taken on any of the screens sharing this callback
        }
    }
