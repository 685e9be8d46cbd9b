package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Binding type of item_lastest_episodes, a card of the latest episodes row. The row's views are
 * those of ItemMovieBaseBinding, which this type narrows to the one layout.
 */
public abstract class ItemLastestEpisodesBinding extends ItemMovieBaseBinding {

    public ItemLastestEpisodesBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView playButtonIcon, FrameLayout cardView, RelativeLayout epLayout,
            ConstraintLayout rootLayout, ImageView itemMovieImage, TextView mcategoria,
            TextView mepisodio, TextView mgenres, TextView moviePremuim, TextView movietitle,
            TextView mtemporada, RatingBar ratingBar, GridItemImageView rootLayout1, TextView substitle,
            TextView viewMovieRating) {
        super(bindingComponent, root, localFieldCount, playButtonIcon, cardView, epLayout, rootLayout,
                itemMovieImage, mcategoria, mepisodio, mgenres, moviePremuim, movietitle, mtemporada,
                ratingBar, rootLayout1, substitle, viewMovieRating);
    }
}
