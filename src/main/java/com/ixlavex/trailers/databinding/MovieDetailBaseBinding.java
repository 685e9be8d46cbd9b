/*
 * Declares the movie detail screen binding as an abstract base. It holds final references to the
 * toolbar, the logo and movie images, and the title, release date, plot and tv text views. A
 * subclass resolves the views from the inflated layout and passes them in; this base only stores
 * them.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tubitv.ui.TubiLoadingView;

public abstract class MovieDetailBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView releaseDate;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView plot;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The text views arrive in a fixed order: release date, title, plot, then tv text. A swapped
   * argument still compiles but binds the wrong view.
   */
  public MovieDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView logoImage, LinearLayout lytProgress,
      TextView releaseDate, ImageView movieImage, TextView movieTitle, TextView plot,
      TextView tvText, TubiLoadingView progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.releaseDate = releaseDate;
    this.movieImage = movieImage;
    this.movieTitle = movieTitle;
    this.plot = plot;
    this.tvText = tvText;
    this.toolbar = toolbar;
  }
}
