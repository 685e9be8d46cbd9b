package com.ixlavex.trailers.ui.animes;

import android.widget.RatingBar;

import com.ixlavex.trailers.data.local.entity.Media;

/** Shows a title's vote average on a rating bar, scaled down by the given divisor (10 / 2 = 5 stars). */
public final class RatingBarBinder {

    private RatingBarBinder() {
    }

    public static void setRatingFromMedia(Media media, int divisor, RatingBar ratingBar) {
        ratingBar.setRating(media.getVoteAverage() / divisor);
    }
}
