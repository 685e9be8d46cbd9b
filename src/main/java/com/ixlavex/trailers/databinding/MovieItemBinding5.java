/*
 * Holds references to the views of one movie list item: poster, title, rating, genre, views and
 * release-date texts, plus the ad, image and info containers. The generated subclass fills them
 * once through the constructor.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.util.GridItemImageView;

public abstract class MovieItemBinding5 extends ViewDataBinding {

    public final FrameLayout adContainer;
    public final LinearLayout infoLayout;
    public final GridItemImageView posterImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public  final TextView ratingText;
    public final RatingBar ratingBar;
    public final FrameLayout imageContainer;
    public final TextView genreText;
    public final TextView viewsText;
    public final TextView releaseText;

    /**
     * Fields are assigned by name, not by parameter position, so the argument order here must
     * match the subclass call. movePremuim is accepted but not stored.
     */
    public MovieItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, LinearLayout infoLayout, GridItemImageView posterImage, TextView titleText, TextView ratingText,  ImageButton movePremuim, FrameLayout imageContainer, TextView genreText, TextView viewsText, RatingBar ratingBar, ConstraintLayout rootLayout, TextView releaseText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.infoLayout = infoLayout;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.releaseText = releaseText;
        this.imageContainer = imageContainer;
        this.genreText = genreText;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.viewsText = viewsText;
    }

    public static final int ZERO_FLAG = 0;
}
