/*
 * Shows the media's vote average as text through String.valueOf, with no rounding or formatting.
 */
package com.ixlavex.trailers.ui.animes;

import android.widget.TextView;

import com.ixlavex.trailers.data.local.entity.Media;

public final class MediaRatingTextBinder {
    public static void setRatingText(Media media, TextView ratingTextView) {        ratingTextView.setText(String.valueOf(media.getVoteAverage()));
    }
}
