/*
 * Holds four TextView references for a binding subclass and passes the binding component, root
 * view and observable-slot count to ViewDataBinding. The constructor parameters come in the order
 * first, fourth, second, third, so callers must pass the views in that order.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
  public final TextView firstText;
  public final TextView fourthText;
  public final TextView secondText;
  public final TextView thirdText;

  public TextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView fourthText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
