/*
 * Holds the views of a movie grid card for each layout binding that extends it. Many of the views
 * are stored under two fields, one named after the layout id and one with a descriptive name, and
 * both refer to the same object. Subclasses map their layouts and pass the views in by constructor
 * position.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.util.GridItemImageView;

public abstract class MovieItemBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final FrameLayout cardFrame;
    public final LinearLayout cinema;
    public final LinearLayout completo;
    public final LinearLayout hasNewEpisodes;
    public final GridItemImageView itemMovieImage;
    public final GridItemImageView itemMovieImage2;
    public final CardView lancando;
    public final TextView moviePremuim;
    public final TextView movieTitle;
    public final TextView overview;
    public final RatingBar ratingBar;
    public final ConstraintLayout root;
    public final TextView substitle;
    public final TextView viewMovieRating;

    /**
     * These are second names for views already held above; for example, backdrop and
     * itemMovieImage2 point to the same GridItemImageView, so either field changes the same view.
     */
    public final GridItemImageView backdrop;
    public final GridItemImageView poster;
    public final ConstraintLayout itemContainer;
    public final TextView title;
    public final TextView subtitle;
    public final TextView ratingText;
    public final TextView premiumBadge;
    public final TextView label;
    public final LinearLayout featuredBadge;
    public final LinearLayout hdBadge;
    public final LinearLayout pinnedBadge;
    public final CardView trendingBadge;

    /**
     * Parameters arrive in alphabetical order of their layout names, so subclasses must pass views
     * in exactly this order; swapping two views of the same type still compiles but binds the
     * wrong view.
     */
    public MovieItemBindingBase(Object bindingComponent, View view, int localFieldCount, TextView ano, FrameLayout cardFrame, LinearLayout cinema, LinearLayout completo, LinearLayout hasNewEpisodes, GridItemImageView itemMovieImage, GridItemImageView itemMovieImage2, CardView lancando, TextView mgenres, TextView moviePremuim, TextView movieTitle, TextView overview, RatingBar ratingBar, ConstraintLayout root, TextView substitle, TextView viewMovieRating) {
        super(bindingComponent, view, localFieldCount);
        this.backdrop = itemMovieImage2;
        this.poster = itemMovieImage;
        this.itemContainer = root;
        this.title = movieTitle;
        this.subtitle = substitle;
        this.ratingText = viewMovieRating;
        this.premiumBadge = moviePremuim;
        // label takes the ano argument; there is no field under that name.
        this.label = ano;
        this.featuredBadge = cinema;
        this.hdBadge = completo;
        this.pinnedBadge = hasNewEpisodes;
        this.trendingBadge = lancando;
        this.cardFrame = cardFrame;
        this.cinema = cinema;
        this.completo = completo;
        this.hasNewEpisodes = hasNewEpisodes;
        this.itemMovieImage = itemMovieImage;
        this.itemMovieImage2 = itemMovieImage2;
        this.lancando = lancando;
        this.moviePremuim = moviePremuim;
        this.movieTitle = movieTitle;
        this.overview = overview;
        this.ratingBar = ratingBar;
        this.root = root;
        this.substitle = substitle;
        this.viewMovieRating = viewMovieRating;
    }

}
