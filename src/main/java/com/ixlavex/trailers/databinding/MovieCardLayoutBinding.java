/*
 * Declares the movie card binding as an abstract base. It holds final references to the card's
 * poster and thumbnail images, badge, trailer button and layouts, and to text views for title,
 * year, duration, genre, rating, cast, director and plot. A subclass resolves each view from the
 * inflated layout and passes it to the constructor. The constructor's parameter order differs from
 * the field order, so arguments must be matched by name, not by position. No data variables are
 * declared.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.util.GridItemImageView;

public abstract class MovieCardLayoutBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView castText;

  @NonNull
  public final TextView directorText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final LinearLayout genresLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView plotText;

  @NonNull
  public final GridItemImageView posterImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button trailerButton;

  @NonNull
  public final GridItemImageView thumbImage;

  @NonNull
  public final TextView yearText;

  /**
   * Unlike posterImage and thumbImage, which are GridItemImageView, this poster is a plain
   * ImageView.
   */
  @NonNull
  public final ImageView poster;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Many neighbouring parameters share a type: several TextViews, two GridItemImageViews and three
   * LinearLayouts. A subclass that swaps two of them still compiles but binds the wrong view, so
   * check each argument against its name.
   */
  public MovieCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ratingText, ImageView badgeImage, Button trailerButton,
      RelativeLayout rootLayout, LinearLayout infoLayout, CardView cardView,
      ImageView poster, GridItemImageView posterImage, LinearLayout genresLayout,
      LinearLayout ratingLayout, TextView castText, GridItemImageView thumbImage,
      TextView yearText, TextView durationText, FrameLayout badgeLayout,
      TextView labelText, TextView genreText, TextView plotText, TextView directorText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.cardView = cardView;
    this.castText = castText;
    this.directorText = directorText;
    this.durationText = durationText;
    this.genreText = genreText;
    this.genresLayout = genresLayout;
    this.infoLayout = infoLayout;
    this.plotText = plotText;
    this.posterImage = posterImage;
    this.rootLayout = rootLayout;
    this.ratingText = ratingText;
    this.ratingLayout = ratingLayout;
    this.titleText = titleText;
    this.trailerButton = trailerButton;
    this.thumbImage = thumbImage;
    this.yearText = yearText;
    this.poster = poster;
  }
}
