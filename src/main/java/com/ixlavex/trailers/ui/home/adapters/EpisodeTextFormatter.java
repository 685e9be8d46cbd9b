/*
 * Builds one display line for a latest episode by appending the show name, a prefix, the episode
 * number, a separator and the episode title to a builder the caller supplies.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public final class EpisodeTextFormatter {
   /**
    * The result is the builder's whole content, so any text already in it stays in front. For
    * example, on an empty builder, name Show, prefix " E", number 3, separator " - " and title
    * Pilot give "Show E3 - Pilot".
    */
   public static String formatEpisode(LatestEpisodes episode, StringBuilder builder, String episodePrefix, String separator) {
      builder.append(episode.getName());
      builder.append(episodePrefix);
      builder.append(episode.getEpisodeNumber());
      builder.append(separator);
      builder.append(episode.getEpisodeName());
      return builder.toString();
   }
}
