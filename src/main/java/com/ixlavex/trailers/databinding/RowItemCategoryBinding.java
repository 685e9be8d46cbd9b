/*
 * Holds a category tile's cover image and ripple layout, each under two field names that point at
 * the same view.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RowItemCategoryBinding extends ViewDataBinding {
  public static final int DEFAULT = 0;

  public final ImageView cover;

  public final MaterialRippleLayout rippleView;

    /**
     * Same object as rippleView, set from the same argument.
     */
    public final MaterialRippleLayout rippleLayout;
    /**
     * Same object as cover.
     */
    public final ImageView thumbnail;

  /**
   * The CardView argument is not stored; only the cover image and the ripple layout become fields.
   */
  public RowItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView movieCover, MaterialRippleLayout rippleView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.rippleLayout = rippleView;
        this.thumbnail = movieCover;
    this.cover = movieCover;
    this.rippleView = rippleView;
  }
}
