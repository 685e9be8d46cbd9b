/*
 * Declares an info card binding as an abstract base. It holds final references to a CardView and
 * its rating, subtitle and title text views, which a subclass resolves from the inflated layout
 * and passes in; no data variables are declared.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardInfoBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * All three text views share one type, so a swapped argument still compiles but binds the wrong
   * view.
   */
  public ItemCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView ratingText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ratingText = ratingText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
