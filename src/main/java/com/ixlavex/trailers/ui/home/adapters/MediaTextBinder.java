/*
 * Writes the vote, title and name into three views and returns the release date. In
 * showMovieDialog these views are movieRating, nextEpisodeDate and movietitle, in parameter order.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.TextView;

import com.ixlavex.trailers.data.local.entity.Media;

public final class MediaTextBinder {

    public static String bindMediaText(Media media, StringBuilder stringBuilder, TextView nextEpisodeDateView,
                                       TextView textOverviewView, TextView movieTimeView) {
        stringBuilder.append(media.getVoteAverage());
        // The vote is appended to the builder, and that text is replaced two lines later by the
        // vote alone. Builder text X with vote 7.5 shows X7.5 and then 7.5.
        nextEpisodeDateView.setText(stringBuilder.toString());
        textOverviewView.setText(media.getTitle());
        nextEpisodeDateView.setText(String.valueOf(media.getVoteAverage()));
        movieTimeView.setText(media.getName());
        return media.getReleaseDate();
    }
}
