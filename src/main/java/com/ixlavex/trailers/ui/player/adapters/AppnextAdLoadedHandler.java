package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * There is one shared instance per screen. index only tells them apart and is never read by
 * adLoaded.
 */
public final class AppnextAdLoadedHandler implements OnAdLoaded {
        public static final AppnextAdLoadedHandler PLAYER_EPISODES = new AppnextAdLoadedHandler(0);
        /** The shared instances under the names the ad dispatchers read. */
        public static final AppnextAdLoadedHandler INSTANCE = PLAYER_EPISODES;
        public static final AppnextAdLoadedHandler SEARCH = new AppnextAdLoadedHandler(1);
        public static final AppnextAdLoadedHandler EPISODE_DETAILS = new AppnextAdLoadedHandler(2);
        public static final AppnextAdLoadedHandler WATCH_HISTORY = new AppnextAdLoadedHandler(3);

        public final int index;

        public AppnextAdLoadedHandler(int i) {
            this.index = i;
        }

        /**
         * The placement string and creative type passed in are ignored.
         */
        @Override // com.appnext.core.callbacks.OnAdLoaded
        public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
            // No action is taken on any of the screens sharing this callback
        }
    }
