package com.ixlavex.trailers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public abstract class SubtitleRowBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView subtitleText;

    public final TextView timeText;

  /**
   * Positional again: titleText receives the subtitleText argument, subtitleText receives
   * labelText, and the ImageView is not stored. timeText (a row's premium mark, shown or hidden)
   * is the first text view, so hiding it leaves the row's label shown.
   */
  public SubtitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, ImageView linearLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.timeText = subtitleText;
    this.titleText = subtitleText;
    this.subtitleText = labelText;
  }

  public static SubtitleRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    androidx.databinding.DataBindingComponent binderMapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // No binding component is passed. The layout must produce a SubtitleRowBinding, otherwise the
    // cast throws.
    return (SubtitleRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_substitle, parent, attachToParent, null);
  }
}
