package com.ixlavex.trailers.ui.animes;

import android.widget.RatingBar;

import com.ixlavex.trailers.data.local.entity.Media;

/** Shows a title's vote average on a rating bar, scaled down by the given divisor. */
public final class RatingBinder {

    private RatingBinder() {
    }

    public static void setRatingFromMedia(Media media, float divisor, RatingBar ratingBar) {
        ratingBar.setRating(media.getVoteAverage() / divisor);
    }
}
