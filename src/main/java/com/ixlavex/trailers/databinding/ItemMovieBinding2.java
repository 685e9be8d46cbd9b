/*
 * Abstract data binding for the movie item layout that holds its views under two sets of names.
 * The constructor passes the binding component, root view and observable count to ViewDataBinding,
 * then stores each view argument in the field of the same name and many of them again in an alias
 * field. inflate builds the binding from R.layout.item_movie.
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
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public abstract class ItemMovieBinding2 extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final LinearLayout infoLayout;
    public final LinearLayout genreLayout;
    public final LinearLayout ratingLayout;
    public final GridItemImageView posterImage;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView yearText;
    public final TextView durationText;
    public final TextView overviewText;
    public final RatingBar ratingBar;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final TextView releaseText;

    /**
     * The fields from here down name views already held above: root and itemContainer are both
     * contentLayout, title is overviewText, genreText is titleText, ratingText is releaseText,
     * label is yearText, and pinnedBadge is the view passed as statusLayout, which also fills
     * ratingLayout.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout itemContainer;
    public final GridItemImageView poster;
    public final TextView title;
    public final TextView nameText;
    public final TextView genreText;
    public final TextView ratingText;
    public final TextView premiumBadge;
    public final TextView label;
    public final LinearLayout featuredBadge;
    public final LinearLayout hdBadge;
    public final LinearLayout pinnedBadge;
    public final CardView trendingBadge;

    /**
     * n is the number of observables the binding watches and goes straight to ViewDataBinding.
     */
    public ItemMovieBinding2(final Object bindingComponent, final View root, final int n, FrameLayout frameContainer, LinearLayout infoLayout, LinearLayout genreLayout, LinearLayout statusLayout,
                             GridItemImageView posterImage, CardView cardView, TextView titleText, TextView yearText, TextView durationText,
                             TextView overviewText, RatingBar ratingBar, ConstraintLayout contentLayout, TextView subtitleText, TextView releaseText) {
        super(bindingComponent, root, n);
        this.root = contentLayout;
        this.itemContainer = contentLayout;
        this.poster = posterImage;
        this.title = overviewText;
        this.nameText = subtitleText;
        this.genreText = titleText;
        this.ratingText = releaseText;
        this.premiumBadge = durationText;
        this.label = yearText;
        this.featuredBadge = infoLayout;
        this.hdBadge = genreLayout;
        this.pinnedBadge = statusLayout;
        this.trendingBadge = cardView;

        this.frameContainer = frameContainer;
        this.infoLayout = infoLayout;
        this.genreLayout = genreLayout;
        this.ratingLayout = statusLayout;
        this.posterImage = posterImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.yearText = yearText;
        this.durationText = durationText;
        this.overviewText = overviewText;
        this.ratingBar = ratingBar;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.releaseText = releaseText;
    }

    /**
     * Inflates R.layout.item_movie into viewGroup, attaching it when b is true, with a null
     * binding component, and casts the result to this type.
     */
    public static ItemMovieBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ItemMovieBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_movie, viewGroup, b, null);
    }
}
