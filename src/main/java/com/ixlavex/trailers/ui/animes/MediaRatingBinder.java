/*
 * Sets a rating bar to the media's vote average divided by condition, so 8 over 2 gives 4.
 */
package com.ixlavex.trailers.ui.animes;

import android.widget.RatingBar;

import com.ixlavex.trailers.data.local.entity.Media;

public final class MediaRatingBinder {
    public static void setRatingFromMedia(Media media, float condition, RatingBar ratingBar) {        ratingBar.setRating(media.getVoteAverage() / condition);
    }
}
