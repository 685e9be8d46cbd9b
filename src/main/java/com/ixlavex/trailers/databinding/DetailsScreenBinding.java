/*
 * Holds references to the views of a details screen for data binding, for layouts whose view sets
 * differ. Each of the three constructors passes the binding component, root view and local field
 * count to ViewDataBinding, then stores a layout-specific view in contentView. Only the
 * constructor that takes a FrameLayout fills frameLayout.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

// Shared by several layouts; each constructor takes the views of one of them.
public abstract class DetailsScreenBinding extends ViewDataBinding {
  /**
   * Stays null unless the FrameLayout constructor ran, so callers must check for null. It is typed
   * Object, so it needs a cast before use.
   */
  public Object frameLayout;

  /**
   * Final and set by every constructor, but the runtime type differs: the first constructor stores
   * an ImageView, the other two a ConstraintLayout.
   */
  public final Object contentView;

  public DetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backdropPoster, RelativeLayout buttonLayout, ImageView detailsCover, TextView details,
      LinearLayout detailsDescription, TextView genres, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = detailsCover;
  }

  public DetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageButton imageButton, ConstraintLayout contentView, ImageView imageView,
      TextView textView1, TextView textView2, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.contentView = contentView;
  }

  public DetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contentView, ImageView imageView,
      LinearLayout linearLayout, RecyclerView recyclerView, NestedScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}
