package com.ixlavex.trailers.ui.seriedetails;

import com.ixlavex.trailers.data.model.episode.Episode;

/**
 * What the rewarded-ad listeners of an episode row do once the reward is earned: offer the episode
 * for download, or play it.
 */
public final class EpisodeActions {

    private EpisodeActions() {
    }

    /** Offers the episode's videos for download. */
    public static void openEpisode(EpisodeAdapter adapter, Episode episode) {
        EpisodeAdapter.downloadEpisode(adapter, episode);
    }

    /** Plays the episode from its first video. */
    public static void playEpisodeStream(EpisodeAdapter adapter, Episode episode) {
        EpisodeAdapter.loadEpisode(adapter, episode);
    }
}
