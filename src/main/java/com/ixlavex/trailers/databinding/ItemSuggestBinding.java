/*
 * Holds the views of a suggestion item and publishes several of them under two field names each.
 * The constructor only stores its arguments and there is no binding logic here, so a concrete
 * subclass has to supply the ViewDataBinding callbacks.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.util.GridItemImageView;

public abstract class ItemSuggestBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final FrameLayout container;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView posterImage;
    public final GridItemImageView thumbnail;
    public final ConstraintLayout infoLayout;
    public final TextView overviewText;
    public final TextView releaseText;

    /**
     * Aliases: backdropImage is the same GridItemImageView as thumbnail, ratingText the same
     * TextView as overviewText, rootLayout the same ConstraintLayout as infoLayout, and typeText
     * the same TextView as releaseText.
     */
    public final GridItemImageView backdropImage;
    public final ImageButton playButton;
    public final TextView ratingText;
    public final ConstraintLayout rootLayout;
    public final TextView typeText;

    public ItemSuggestBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageButton closeButton, TextView titleText, TextView
            subtitleText, ImageView progressBar, LinearLayout backdropImage, GridItemImageView imageView_movie, ImageButton posterImage, ProgressBar movieIcon,
                                 ConstraintLayout textView_movie_category, TextView textView_movie_cast, TextView textView_movie_company) {
        super(bindingComponent, root, localFieldCount);
        // The aliases are assigned before the primary fields, but both groups read only arguments,
        // so the order has no effect.
        this.backdropImage = imageView_movie;
        this.playButton = posterImage;
        this.ratingText = textView_movie_cast;
        this.rootLayout = textView_movie_category;
        this.typeText = textView_movie_company;

        this.container = container;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // posterImage takes the ImageView argument, not the ImageButton that playButton holds.
        this.posterImage = progressBar;
        this.thumbnail = imageView_movie;
        this.infoLayout = textView_movie_category;
        this.overviewText = textView_movie_cast;
        this.releaseText = textView_movie_company;
    }
}
