/*
 * Abstract binding for a video item. The constructor passes the root and observed-field count to
 * ViewDataBinding and keeps six of its view arguments, two of them also under a second field name.
 * The cardView ImageView and the footer LinearLayout are accepted but not stored.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding
  extends ViewDataBinding
{
  public static final int defaultValue = 0;
  public final RelativeLayout rootLayout;
  public final ImageView thumbnail;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView ratingText;
  public final ProgressBar progressBar;
  /** The same resume bar under its layout id (resume_progress_bar). */
  public final ProgressBar resumeProgressBar;
  public final TextView footerText;
  /** The same remaining-time text under its layout id (timeRemaning). */
  public final TextView timeRemaining;

  public VideoItemBinding(Object root_, View root, int localFieldCount, ImageView cardView, RelativeLayout rootLayout_, ImageView thumbnail_, TextView titleText_, TextView subtitleText_, TextView ratingText_, LinearLayout footerLayout, ProgressBar progressBar_, TextView footerText_)
  {
    super(root_, root, localFieldCount);
    this.rootLayout = rootLayout_;
    this.thumbnail = thumbnail_;
    this.titleText = titleText_;
    this.subtitleText = subtitleText_;
    this.ratingText = ratingText_;
    this.progressBar = progressBar_;
    // resumeProgressBar holds the same object as progressBar, so progress set through either name
    // shows on that one bar.
    this.resumeProgressBar = progressBar_;
    this.footerText = footerText_;
    // timeRemaining and footerText refer to one TextView; setting text through either replaces
    // what the other shows.
    this.timeRemaining = footerText_;
  }
}
