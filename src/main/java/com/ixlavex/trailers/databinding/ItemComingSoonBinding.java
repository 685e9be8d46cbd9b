/*
 * Holds the card's views under generic role names for the code that fills the card, and builds
 * instances through DataBindingUtil. A subclass finds the views and passes them to the
 * constructor, which copies eleven of them into fields. inflate returns the binding that
 * DataBindingUtil creates for item_coming_soon.
 */
package com.ixlavex.trailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Base binding of item_coming_soon, a poster card of the coming-soon list: poster, title,
 * subtitle, rating and five status badges (premium, complete, releasing, in cinemas, new
 * episodes); the whole card takes the clicks.
 */
public abstract class ItemComingSoonBinding extends ViewDataBinding {

    public final ConstraintLayout cover;
    public final GridItemImageView poster;
    public final TextView title;
    public final TextView subtitle;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    /**
     * The five badges differ in view class: badgeOne is a TextView, badgeThree a CardView and the
     * rest LinearLayouts, so only View methods apply to all five.
     */
    public final TextView badgeOne;
    public final LinearLayout badgeTwo;
    public final CardView badgeThree;
    public final LinearLayout badgeFour;
    public final LinearLayout badgeFive;

    public ItemComingSoonBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout cardView, LinearLayout cinema, LinearLayout completo,
            LinearLayout hasNewEpisodes, GridItemImageView itemMovieImage, CardView lancando,
            TextView mgenres, TextView miniPlay, TextView moviePremuim, TextView movietitle,
            RatingBar ratingBar, ConstraintLayout rootLayout, TextView substitle,
            TextView viewMovieRating) {
        super(bindingComponent, root, localFieldCount);
        // Parameter names follow layout ids and field names follow roles. For example, rootLayout
        // becomes cover, moviePremuim becomes badgeOne and lancando becomes badgeThree.
        this.cover = rootLayout;
        this.poster = itemMovieImage;
        this.title = movietitle;
        this.subtitle = substitle;
        this.ratingBar = ratingBar;
        this.ratingText = viewMovieRating;
        this.badgeOne = moviePremuim;
        this.badgeTwo = completo;
        this.badgeThree = lancando;
        this.badgeFour = cinema;
        this.badgeFive = hasNewEpisodes;
    }

    public static ItemComingSoonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated row is added to parent immediately. The binding
        // returned is the one tagged on its root.
        return DataBindingUtil.inflate(inflater, R.layout.item_coming_soon, parent, attachToParent);
    }
}
