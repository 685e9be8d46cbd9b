/*
 * Declares a movie card's views as final fields that a subclass fills through one positional
 * constructor. Eight fields keep the layout's own names, and seven more expose some of the same
 * views under the names the card code reads. The constructor assigns both sets from the same
 * arguments, so each pair refers to one view. Nothing here tracks dirty state or binds data.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Abstract view holder for the movie card layout. Eight views are kept as final fields.
 */
public abstract class ItemUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * A static final int is a compile-time constant and is copied into any class that reads it.
   */
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final FrameLayout genreSolidCircle;

  @NonNull
  public final TextView mgenres;

  @NonNull
  public final GridItemImageView mini;

  @NonNull
  public final TextView mrelease;

  @NonNull
  public final TextView textView;

    /**
     * card and genreSolidCircle are the same view, and so are backdropImage and arrowImageView.
     */
    public final FrameLayout card;
    public final ImageView backdropImage;
    public final GridItemImageView posterImage;
    public final TextView titleText;
    public final TextView overviewText;
    public final TextView releaseDateText;
    public final TextView label;

  /**
   * Arguments are positional, and fields are assigned in a different order than the parameters
   * arrive. A subclass must pass views in this parameter order, including views that get no field.
   */
  public ItemUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout genreSolidCircle, TextView subtitleTextView, ImageView arrowImageView,
      TextView titleTextView, TextView descriptionTextView, GridItemImageView icTheater,
      TextView mgenres, TextView mrelease, GridItemImageView mini, AppCompatRatingBar ratingBar,
      TextView textView, ImageView movieImageView, ConstraintLayout rootConstraintLayout,
      ImageView imageView) {
    // Passes _localFieldCount straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
        this.card = genreSolidCircle;
        this.backdropImage = arrowImageView;
        this.posterImage = mini;
        // titleText receives mgenres and overviewText receives mrelease, so these fields point at
        // the genre and release views.
        this.titleText = mgenres;
        this.overviewText = mrelease;
        this.releaseDateText = textView;
        // label is filled from titleTextView, which has no field of its own.
        this.label = titleTextView;
    this.genreSolidCircle = genreSolidCircle;
    this.arrowImageView = arrowImageView;
    this.descriptionTextView = descriptionTextView;
    this.mgenres = mgenres;
    this.mrelease = mrelease;
    this.mini = mini;
    this.textView = textView;
    this.rootConstraintLayout = rootConstraintLayout;
  }

}
