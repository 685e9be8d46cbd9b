/*
 * Abstract base for the episode card binding: the constructor forwards the component, root and
 * local field count to ViewDataBinding and stores a subset of the passed views in public final
 * fields. Several views are stored twice under different names, so each such pair always refers to
 * the same object.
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

public abstract class EpisodeCardBindingBase extends ViewDataBinding {

    /**
     * Declared as 0, the same value the episode card subclass passes as localFieldCount.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    public final FrameLayout cardView;
    public final GridItemImageView imageMoviePoster;
    public final ConstraintLayout container;
    public final GridItemImageView itemMovieImage;
    public final TextView mgenres;
    public final TextView moviePremuim;
    public final TextView movietitle;
    public final GridItemImageView rootLayout;
    public final TextView titleView;
    public final GridItemImageView itemImage;
    public final GridItemImageView posterImage;
    public final TextView genresView;
    public final TextView premiumView;
    public final GridItemImageView coverImage;

    public EpisodeCardBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView PlayButtonIcon
        , FrameLayout cardView
        , RelativeLayout epLayout
        , GridItemImageView imageMoviePoster
        , ConstraintLayout container
        , GridItemImageView itemMovieImage
        , TextView mcategoria
        , TextView mepisodio
        , TextView mgenres
        , TextView moviePremuim
        , TextView movietitle
        , RatingBar ratingBar
        , GridItemImageView rootLayout
        , TextView substitle
    ) {
        super(bindingComponent, root, localFieldCount);
        // The alias pairs are titleView and mgenres, itemImage and itemMovieImage, posterImage and
        // imageMoviePoster, genresView and moviePremuim, premiumView and movietitle, and
        // coverImage and rootLayout. Setting text or an image through either name of a pair
        // changes the same view.
        this.titleView = mgenres;
        this.itemImage = itemMovieImage;
        this.posterImage = imageMoviePoster;
        this.genresView = moviePremuim;
        this.premiumView = movietitle;
        this.coverImage = rootLayout;
        this.cardView = cardView;
        this.imageMoviePoster = imageMoviePoster;
        this.container = container;
        this.itemMovieImage = itemMovieImage;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.rootLayout = rootLayout;
    }

}
