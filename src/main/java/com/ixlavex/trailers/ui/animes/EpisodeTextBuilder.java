/*
 * Appends two prefix strings, the episode number, a separator and the episode name to the given
 * builder and returns its whole content, so any text already in the builder stays at the front.
 */
package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.data.model.episode.Episode;

public final class EpisodeTextBuilder {

    public static String buildEpisodeLabel(StringBuilder nameAppender, String nameStr, String nameStr1, Episode episode,
            String nameStr2) {
        nameAppender.append(nameStr);
        nameAppender.append(nameStr1);
        // For example, "S1", "E", episode 3, ": " and name "Pilot" on an empty builder give "S1E3:
        // Pilot".
        nameAppender.append(episode.getEpisodeNumber());
        nameAppender.append(nameStr2);
        nameAppender.append(episode.getName());
        return nameAppender.toString();
    }
}
