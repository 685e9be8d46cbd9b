/*
 * Holds the movie detail screen's views for a subclass that finds them in the layout and passes
 * them in by position. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then copies the views into public final fields in two blocks. The first block
 * stores views under names that differ from the parameters, and the second stores most of them
 * under the parameter names. As a result, many views can be reached through two or three fields.
 * There are no methods here, so any behaviour beyond holding references comes from ViewDataBinding
 * and the subclass.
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

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlavex.trailers.util.GridItemImageView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Abstract holder for the detail screen's views. A subclass supplies the views through the
 * constructor, and each stored view stays fixed for the binding's lifetime as a public final
 * field.
 */
public abstract class ItemMovieDetailBinding extends ViewDataBinding {
  public final LinearLayout bottomBarLayout;

  public final FrameLayout adPlaceholderFrame;

  public final AppBarLayout appBarLayout;

  public final BannerView appodealBannerView;

  public final Banner startAppBanner;

  /**
   * Holds the same view as appnextBannerView, and the two names differ only in case.
   */
  public final com.appnext.banners.BannerView appNextBannerView;

  public final FrameLayout bottomFrameLayout;

  public final LinearLayout leftLayout;

  public final LinearLayout actionLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout tertiaryLayout;

  public final LinearLayout bannerContainer;

  public final LinearLayout secondaryLayout;

  public final FrameLayout topFrameLayout;

  public final ConstraintLayout contentLayout;

  public final FrameLayout castFrame;

  public final FloatingActionButton commentButton;

  public final GridItemImageView gridPoster;

  public final TextView genreText;

  public final FrameLayout descriptionFrame;

  public final LinearLayout subtitleLayout;

  public final TextView titleText;

  public final TextView seasonText;

  public final ImageView posterImage;

  public final TextView ratingText;

  public final ProgressBar loadingBar;

  public final RecyclerView castRecycler;

  public final LinearLayout ratingLayout;

  public final ProgressBar refreshBar;

  public final ProgressBar progressBar;

  public final AppCompatRatingBar ratingBar;

  public final Toolbar toolbar;

  public final TextView durationText;

  public final CardView infoCard;

  public final TextView releaseText;

  public final TextView remainingText;

  public final TextView subtitleLabel;

  public final CardView movieCard;

  public final FrameLayout progressFrame;

  public final CardView resumeCard;

  public final RecyclerView recyclerView;

  public final TextView overviewText;

  public final TextView viewsText;

  public final RelativeLayout rootLayout;

  public final ImageView trailerImage;

  public final ImageView thumbnailImage;

  /**
   * The only field that keeps the view passed as nativeAdFrame.
   */
  public final FrameLayout castFrame2;

  public final TextView titleLabel;

  public final LinearLayout bottomBarLayout2;

    public final ImageView backButton;
    public final NestedScrollView scrollView;
    public final RelativeLayout unityBannerContainer;
    public final com.appnext.banners.BannerView appnextBannerView;
    public final CoordinatorLayout coordinator;
    public final ConstraintLayout detailsLayout;
    public final CardView downloadButton;
    public final ImageView favoriteButton;
    public final ImageView favoriteImage;
    public final GridItemImageView imageMoviePoster;
    public final ImageView imageMovieBackdrop;
    public final FrameLayout ironsourceBannerContainer;
    public final FrameLayout maxBannerContainer;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout nativeAdFrame;
    public final LinearLayout noRelatedFound;
    public final LinearLayout playButton;
    /** The play card (resumePlay): shown once the details load, clicked by the downloaded button. */
    public final CardView actionButton;
    public final RecyclerView recyclerViewCast;
    public final RecyclerView recyclerViewRelated;
    public final LinearLayout reportButton;
    public final CardView resumeButton;
    public final LinearLayout resumeLayout;
    public final ProgressBar resumeLoading;
    public final ProgressBar resumeProgressBar;
    public final TextView resumeTitle;
    public final LinearLayout shareButton;
    public final Banner startappBanner;
    public final TextView statusBadge;
    public final TextView textGenre;
    public final TextView textMovieTitle;
    public final TextView textOverview;
    public final TextView textRating;
    public final TextView textViews;
    public final TextView timeRemaining;
    public final LinearLayout trailerButton;
    public final FrameLayout vungleBannerContainer;
    public final LinearLayout rightLayout;
    public final FrameLayout download;
    public final LinearLayout facebookBannerContainer;
    public final LinearLayout extraBadge;
    public final LinearLayout btnAvaliar;
    public final LinearLayout btnCompartilhar;
    public final CardView downloadedButton;
    public final LinearLayout notDownloadedLayout;

  /**
   * Arguments bind by position, and many share a type, including twelve LinearLayouts and several
   * FrameLayouts, TextViews and ImageViews. A swapped pair still compiles, so callers must keep
   * this exact order. Only the views assigned below can be reached from this binding. rightLayout,
   * linearLayout, textView, the first viewsText, backbutton, coordinatorLayout, gridImageView1,
   * emptyLayout and scrollView are taken in but not stored.
   */
  public ItemMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBarLayout, LinearLayout leftLayout, LinearLayout rightLayout,
      FrameLayout topFrameLayout, FrameLayout bottomFrameLayout, RelativeLayout linearLayout,
      AppBarLayout appBarLayout, BannerView appodealBannerView, TextView textView,
      ImageView posterImage, com.appnext.banners.BannerView appNextBannerView,
      LinearLayout bannerContainer, FrameLayout adPlaceholderFrame, FrameLayout nativeAdFrame,
      LinearLayout ratingLayout, LinearLayout actionLayout, ConstraintLayout contentLayout,
      TextView viewsText, CardView movieCard, TextView titleText, ImageView thumbnailImage,
      LinearLayout subtitleLayout, FrameLayout progressFrame, FloatingActionButton commentButton,
      GridItemImageView gridImageView, TextView genreText, FrameLayout castFrame,
      FrameLayout descriptionFrame, TextView seasonText, ImageButton backbutton,
      TextView releaseText, CoordinatorLayout coordinatorLayout, CardView resumeCard,
      ImageView trailerImage, ProgressBar progressBar, AppCompatRatingBar ratingBar,
      RecyclerView recyclerView, LinearLayout footerLayout, LinearLayout secondaryLayout,
      LinearLayout tertiaryLayout, CardView infoCard, ImageView gridImageView1,
      LinearLayout emptyLayout, ProgressBar loadingBar, ProgressBar refreshBar,
      RecyclerView castRecycler, NestedScrollView scrollView, TextView overviewText,
      LinearLayout bottomBarLayout2, Banner startAppBanner, TextView ratingText,
      TextView viewsText2, TextView durationText, TextView remainingText, Toolbar toolbar,
      RelativeLayout rootLayout, TextView titleLabel, TextView subtitleLabel) {
    // The base binding is built first and receives _localFieldCount unchanged.
    super(_bindingComponent, _root, _localFieldCount);
        // backButton takes the ImageView passed as posterImage, so backButton and posterImage name
        // one view. The ImageButton argument backbutton reaches no field.
        this.backButton = posterImage;
        this.scrollView = scrollView;
        // unityBannerContainer is the RelativeLayout passed as rootLayout, so it and the
        // rootLayout field refer to the same view.
        this.unityBannerContainer = rootLayout;
        this.appnextBannerView = appNextBannerView;
        // coordinator is the only field that keeps the coordinatorLayout argument, and scrollView
        // on the line above is likewise the only home of its argument.
        this.coordinator = coordinatorLayout;
        this.detailsLayout = contentLayout;
        this.downloadButton = movieCard;
        // favoriteButton, favoriteImage and thumbnailImage all hold the one ImageView passed as
        // thumbnailImage.
        this.favoriteButton = thumbnailImage;
        this.favoriteImage = thumbnailImage;
        // imageMoviePoster and gridPoster both hold gridImageView. The separate ImageView argument
        // gridImageView1 is never stored.
        this.imageMoviePoster = gridImageView;
        this.imageMovieBackdrop = trailerImage;
        this.ironsourceBannerContainer = adPlaceholderFrame;
        this.maxBannerContainer = castFrame;
        this.nativeAdContainer = descriptionFrame;
        // The nativeAdFrame field takes the progressFrame argument, while the nativeAdFrame
        // argument ends up in castFrame2. Code that uses the field gets the progress frame's view.
        this.nativeAdFrame = progressFrame;
        this.noRelatedFound = footerLayout;
        this.playButton = leftLayout;
        // actionButton, resumeButton and infoCard all hold the one CardView passed as infoCard. A
        // click listener set through any of them replaces one set through the others.
        this.actionButton = infoCard;
        // recyclerViewCast takes the recyclerView argument and recyclerViewRelated takes
        // castRecycler. Each RecyclerView is also reachable through the field named after its
        // argument.
        this.recyclerViewCast = recyclerView;
        this.recyclerViewRelated = castRecycler;
        this.reportButton = secondaryLayout;
        this.resumeButton = infoCard;
        this.resumeLayout = tertiaryLayout;
        // resumeLoading takes refreshBar and resumeProgressBar takes loadingBar, so each pair
        // crosses names but shares one view.
        this.resumeLoading = refreshBar;
        this.resumeProgressBar = loadingBar;
        this.resumeTitle = titleText;
        this.shareButton = bottomBarLayout2;
        this.startappBanner = startAppBanner;
        this.statusBadge = releaseText;
        this.textGenre = seasonText;
        // textMovieTitle and viewsText both hold viewsText2. The earlier viewsText argument
        // reaches no field.
        this.textMovieTitle = viewsText2;
        this.textOverview = durationText;
        this.textRating = titleLabel;
        this.textViews = subtitleLabel;
        this.timeRemaining = remainingText;
        this.trailerButton = bottomBarLayout;
        this.vungleBannerContainer = topFrameLayout;
        // rightLayout is stored only here, under its own name.
        this.rightLayout = rightLayout;
        this.download = bottomFrameLayout;
        this.facebookBannerContainer = bannerContainer;
        this.extraBadge = subtitleLayout;
        this.btnAvaliar = ratingLayout;
        this.btnCompartilhar = actionLayout;
        this.downloadedButton = resumeCard;
        // notDownloadedLayout is the only field that keeps emptyLayout. Apart from linearLayout,
        // textView, viewsText, backbutton and gridImageView1, every argument reaches at least one
        // field.
        this.notDownloadedLayout = emptyLayout;
    // From here on, each argument is stored under its own parameter name, except castFrame2,
    // gridPoster and viewsText. Most of these views therefore also appear in the block above under
    // another name.
    this.bottomBarLayout = bottomBarLayout;
    this.leftLayout = leftLayout;
    this.topFrameLayout = topFrameLayout;
    this.bottomFrameLayout = bottomFrameLayout;
    this.appBarLayout = appBarLayout;
    this.appodealBannerView = appodealBannerView;
    this.posterImage = posterImage;
    this.appNextBannerView = appNextBannerView;
    this.bannerContainer = bannerContainer;
    this.adPlaceholderFrame = adPlaceholderFrame;
    // castFrame2 holds the view passed as nativeAdFrame.
    this.castFrame2 = nativeAdFrame;
    this.ratingLayout = ratingLayout;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.movieCard = movieCard;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.subtitleLayout = subtitleLayout;
    this.progressFrame = progressFrame;
    this.commentButton = commentButton;
    this.gridPoster = gridImageView;
    this.genreText = genreText;
    this.castFrame = castFrame;
    this.descriptionFrame = descriptionFrame;
    this.seasonText = seasonText;
    this.releaseText = releaseText;
    this.resumeCard = resumeCard;
    this.trailerImage = trailerImage;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.secondaryLayout = secondaryLayout;
    this.tertiaryLayout = tertiaryLayout;
    this.infoCard = infoCard;
    this.loadingBar = loadingBar;
    this.refreshBar = refreshBar;
    this.castRecycler = castRecycler;
    this.overviewText = overviewText;
    this.bottomBarLayout2 = bottomBarLayout2;
    this.startAppBanner = startAppBanner;
    this.ratingText = ratingText;
    // The viewsText field takes the viewsText2 argument, which sits between ratingText and
    // durationText, not the viewsText argument near the start.
    this.viewsText = viewsText2;
    this.durationText = durationText;
    this.remainingText = remainingText;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
  }
}
