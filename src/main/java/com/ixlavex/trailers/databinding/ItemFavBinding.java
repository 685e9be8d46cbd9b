/*
 * Abstract binding for the item_fav layout: a FrameLayout root holding two GridItemImageViews,
 * each view reachable under two field names. inflate builds the layout and returns the binding the
 * framework creates for it.
 */
package com.ixlavex.trailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public abstract class ItemFavBinding extends ViewDataBinding {

    /**
     * itemLayout, posterImage and removeButton refer to the same objects as rootLayout,
     * itemMovieImage and deleteFromHistory, so either name reaches the same view.
     */
    public final android.widget.FrameLayout itemLayout;
    public final com.ixlavex.trailers.util.GridItemImageView posterImage;
    public final com.ixlavex.trailers.util.GridItemImageView removeButton;

  /**
   * The parameter order is deleteFromHistory, itemMovieImage, rootLayout. ItemHistoryBinding
   * passes slots 2, 1 and 0 in that order, so swapping the first two swaps the poster and delete
   * views.
   */
  public ItemFavBinding(Object bindingComponent, View view, int localFieldCount,
      com.ixlavex.trailers.util.GridItemImageView deleteFromHistory, com.ixlavex.trailers.util.GridItemImageView itemMovieImage,
      android.widget.FrameLayout rootLayout) {
    super(bindingComponent, view, localFieldCount);
        this.itemLayout = rootLayout;
        this.posterImage = itemMovieImage;
        this.removeButton = deleteFromHistory;
    this.deleteFromHistory = deleteFromHistory;
    this.itemMovieImage = itemMovieImage;
    this.rootLayout = rootLayout;
  }

  public final com.ixlavex.trailers.util.GridItemImageView deleteFromHistory;

  public final com.ixlavex.trailers.util.GridItemImageView itemMovieImage;

  public final android.widget.FrameLayout rootLayout;

  public static ItemFavBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // A null component means no custom DataBindingComponent is used. With attachToParent true the
    // new root is added to parent; with false, parent only supplies layout parameters.
    return (ItemFavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, parent, attachToParent, null);
  }
}
