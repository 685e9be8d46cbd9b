/*
 * Tells whether an id string equals the episode's id rendered with String.valueOf; a null id
 * string throws.
 */
package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.data.model.episode.Episode;

public final class EpisodeMatcher {
    public static boolean isEpisodeId(Episode episode, String episodeId) {
        return episodeId.equals(String.valueOf(episode.getId()));
    }
}
