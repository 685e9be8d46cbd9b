/*
 * Abstract data binding base that keeps two views of a movie item, frameContainer and content, for
 * several layout variants. Each of its three constructors passes the binding component, root and
 * observable count to ViewDataBinding and stores those two views. The constructors differ in the
 * view types they accept, so content may be a CardView or a ConstraintLayout.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.util.GridItemImageView;

public abstract class MovieItemBaseBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    /**
     * Typed as Object so it can hold the CardView from the first constructor or the
     * ConstraintLayout from the other two; code using it as a view must cast it back.
     */
    public final Object content;


    /**
     * Variant whose content view is a CardView; of the views passed in, it keeps content and
     * frameContainer.
     */
    public MovieItemBaseBinding(final Object bindingComponent, final View root,
                                final int n,
                                CardView childView, CardView childPoor, GridItemImageView posterImage,
                                CardView content, TextView titleText,
                                FrameLayout frameContainer,
                                TextView yearText,
                                TextView durationText,
                                TextView overviewText) {
        super(bindingComponent, root, n);

        this.content = content;
        this.frameContainer = frameContainer;

    }

    /**
     * Variant with a ConstraintLayout content and an ImageView poster; the next constructor
     * matches it but takes a GridItemImageView poster.
     */
    public MovieItemBaseBinding(final Object f, final View view, final int n, FrameLayout frameContainer, LinearLayout childView, ImageView posterImage,
                                TextView titleText, TextView yearText, TextView textStatus, RatingBar durationText, ConstraintLayout content,
                                TextView statusText) {
        super(f, view, n);

        this.frameContainer = frameContainer;
        this.content = content;


    }

    public MovieItemBaseBinding(final Object f, final View view, final int n, FrameLayout frameContainer, LinearLayout childView, GridItemImageView posterImage,
                                TextView titleText, TextView yearText, TextView textStatus, RatingBar durationText, ConstraintLayout content,
                                TextView statusText) {
        super(f, view, n);

        this.frameContainer = frameContainer;
        this.content = content;

    }
}
