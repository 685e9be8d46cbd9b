package com.google.android.exoplayer2.ui;

import com.ixlavex.trailers.data.model.episode.Episode;

/**
 * App helper placed in this package by the shrinker: an episode's id, which the players and the
 * watch history keep with the episode they play.
 */
public final class EpisodeIdHelper {

    private EpisodeIdHelper() {
    }

    public static Integer getEpisodeId(Episode episode) {
        return episode.getId();
    }
}
