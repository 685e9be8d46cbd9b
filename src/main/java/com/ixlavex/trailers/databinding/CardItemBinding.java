/*
 * Base binding whose three constructors fit three different layouts, each keeping only two or
 * three of the views it receives in loosely typed fields.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlavex.trailers.util.GridItemImageView;

public abstract class CardItemBinding extends ViewDataBinding {
    /**
     * primaryView and secondaryView are typed Object because their real class depends on the
     * constructor used, so a caller must cast to the matching view type, for example ProgressBar
     * for primaryView after the first constructor.
     */
    public final Object primaryView;
    public final Object secondaryView;
    /**
     * container is not final because the third constructor never assigns it, leaving it null.
     */
    public Object container;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView imageOne, ImageView imageTwo,
                              ImageView imageThree, TextView textTitle, TextView textSubtitle, ProgressBar progressBar, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.primaryView = progressBar;
        this.secondaryView = constraintLayout;
    }

    /**
     * This layout keeps the ConstraintLayout as primaryView and the last TextView as
     * secondaryView.
     */
    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layout, GridItemImageView imageView, TextView textView_movie_year,
                              TextView textView_movie_size, TextView overview, RatingBar ratingBar, ConstraintLayout constraintLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.container = layout;
        this.primaryView = constraintLayout;
        this.secondaryView = textView;
    }

    /**
     * Comment-dialog layout: container stays null, primaryView becomes the RelativeLayout and
     * secondaryView the comments RecyclerView.
     */
    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton add_comment_btn, ImageView bt_close, EditText comment_message,
                              TextView comment_total, ImageView image_view_comment_dialog_empty, LinearLayout no_comment_found, RelativeLayout relative_layout_comment_back, RecyclerView rv_comments) {
        super(bindingComponent, root, localFieldCount);

        this.primaryView = relative_layout_comment_back;
        this.secondaryView = rv_comments;
    }
}
