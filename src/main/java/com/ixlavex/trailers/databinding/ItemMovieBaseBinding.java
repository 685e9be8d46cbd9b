/*
 * Holds the views of a movie list item as final fields, filled by position from a subclass
 * constructor; it has no binding logic of its own.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.util.GridItemImageView;

public abstract class ItemMovieBaseBinding extends ViewDataBinding {
    public final FrameLayout cardView;

    public final ConstraintLayout rootLayout;

    public final ImageView movieImage;

    public final TextView categoryText;

    public final TextView episodeText;

    public final TextView genresText;

    public final TextView premiumText;

    public final RatingBar ratingBar;

    public final TextView ratingText;

    /**
     * This is a different view from rootLayout: this one is a GridItemImageView, the other the
     * ConstraintLayout.
     */
    public final GridItemImageView gridRootLayout;

    /**
     * Several fields take arguments under other names: movieImage from itemMovieImage,
     * categoryText from mcategoria, episodeText from mepisodio, genresText from movietitle,
     * premiumText from mtemporada and ratingText from viewMovieRating.
     */
    public ItemMovieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView PlayButtonIcon, FrameLayout cardView, RelativeLayout epLayout,
            ConstraintLayout rootLayout, ImageView itemMovieImage, TextView mcategoria,
            TextView mepisodio, TextView mgenres, TextView moviePremuim, TextView movietitle,
            TextView mtemporada, RatingBar ratingBar, GridItemImageView rootLayout1, TextView substitle,
            TextView viewMovieRating) {
        // The base is built before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.movieImage = itemMovieImage;
        this.categoryText = mcategoria;
        this.episodeText = mepisodio;
        this.genresText = movietitle;
        this.premiumText = mtemporada;
        this.ratingBar = ratingBar;
        this.gridRootLayout = rootLayout1;
        this.ratingText = viewMovieRating;
    }

    public static final int DEFAULT_INDEX = 0;
}
