/*
 * Writes the given text, the media's genre name and its vote average, via String.valueOf, into
 * three views. It returns the overview for the caller to place.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.TextView;

import com.ixlavex.trailers.data.local.entity.Media;

public final class MediaInfoBinder {

    public static String bindMediaInfo(TextView title, String text, Media media, TextView genre, TextView
            rating) {
        title.setText(text);
        genre.setText(media.getGenreName());
        rating.setText(String.valueOf(media.getVoteAverage()));
        return media.getOverview();
    }

}
