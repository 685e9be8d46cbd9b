package com.ixlavex.trailers.ui.animes;

import android.widget.TextView;

import com.ixlavex.trailers.data.local.entity.Media;

/** Shows a title's vote average as text. */
public final class RatingTextBinder {

    private RatingTextBinder() {
    }

    public static void setRatingText(Media media, TextView ratingText) {
        ratingText.setText(String.valueOf(media.getVoteAverage()));
    }
}
