/*
 * Abstract binding for a trailer item. The constructor passes the root and observed-field count to
 * ViewDataBinding, then stores each of its five view arguments in a matching final field, so
 * subclasses must supply the views in this parameter order.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.util.GridItemImageView;

public abstract class TrailerItemBinding
  extends ViewDataBinding
{
  public static final int defaultValue = 0;
  public final FrameLayout placeholderFrame;
  public final GridItemImageView leftPoster;
  public final GridItemImageView rightPoster;
  public final TextView titleText;
  public final ConstraintLayout rootLayout;

  /**
   * The two GridItemImageView parameters are adjacent, so swapping them in a subclass call still
   * compiles but exchanges leftPoster and rightPoster.
   */
  public TrailerItemBinding(Object root_, View root, int localFieldCount, FrameLayout placeholderFrame_, GridItemImageView leftPoster_, GridItemImageView rightPoster_, TextView titleText_, ConstraintLayout rootLayout_)
  {
    super(root_, root, localFieldCount);
    this.placeholderFrame = placeholderFrame_;
    this.leftPoster = leftPoster_;
    this.rightPoster = rightPoster_;
    this.titleText = titleText_;
    this.rootLayout = rootLayout_;
  }
}
