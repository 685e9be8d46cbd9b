/*
 * Declares the abstract binding for a card item. It keeps two of its constructor arguments as
 * public final fields: the outer FrameLayout and the ConstraintLayout holding the card's content.
 * Subclasses must pass every view in parameter-list order, with the int variant last.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.util.GridItemImageView;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardView;
  @NonNull
  public final ConstraintLayout contentLayout;

  // the variant does not change which views are kept
  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout cardView
      , CardView cardView2
      , CardView cardView3
      , CardView cardView4
      , GridItemImageView infoSerie
      , CardView cardView5
      , TextView movieGenres
      , ImageButton movieFavoriteButton
      , TextView movieprepath
      , TextView quality
      , RatingBar ratingbar
      , ConstraintLayout contentLayout
      , TextView trailerGenreList
      , TextView trailerImage
      , TextView trailerPath
      , TextView trailersTextview
      , int variant) {
    // ViewDataBinding is set up with the binding component, root and local field count before the
    // two view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
  }
}
