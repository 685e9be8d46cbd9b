/*
 * Declares the comment row's binding as an abstract base. It holds final references to the avatar,
 * the options icon, the root layout and the name, time and content text views. A subclass resolves
 * these from the inflated layout and passes them in; no data variables are declared.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The views arrive already resolved by the subclass; this base only stores the references, so
   * argument order must match the parameter names.
   */
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CircleImageView avatar, ImageView moreOptions, RelativeLayout rootLayout,
      TextView content, TextView name, TextView time, LinearLayout timeReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.moreOptions = moreOptions;
    this.rootLayout = rootLayout;
    this.content = content;
    this.name = name;
    this.time = time;
  }
}
