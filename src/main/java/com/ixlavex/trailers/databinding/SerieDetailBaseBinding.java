/*
 * Gives screen code typed, named access to the views of the series detail layout. A subclass looks
 * the views up and calls the constructor once, passing 51 views in a fixed order. The constructor
 * stores 47 of them in fields named after the layout and drops the other four. It then gives 32 of
 * the stored views a second field name, 35 alias fields in all, so two or three names can lead to
 * one object. Every field is final, so the set of views is fixed for the life of the binding and
 * nothing here changes after construction.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlavex.trailers.util.GridItemImageView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Abstract view holder for the series detail layout. Each public field is one view from that
 * layout, assigned once in the constructor and final afterwards. SerieDetailBindingImpl finds the
 * views and passes them in.
 */
public abstract class SerieDetailBaseBinding extends ViewDataBinding {
  /**
   * View parameter 1, so the subclass's first cast after the three base arguments must produce
   * this LinearLayout; playButton below names the same object.
   */
  @NonNull
  public final LinearLayout ButtonPlayTrailer;

  /**
   * View parameter 3, not 2: the unstored RecycleViewTrailerLayout takes slot 2, so the subclass
   * must still pass a LinearLayout there even though no field keeps it.
   */
  @NonNull
  public final FrameLayout VungleBannerContainerIron;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * View parameter 6 and the only one of this BannerView type, so moving it to any other slot
   * stops the subclass from compiling instead of wiring the wrong view.
   */
  @NonNull
  public final BannerView appodealBannerView;

  /**
   * Fifteen stored views, this one among them, get no second name below, so code reaching them
   * must use the layout name.
   */
  @NonNull
  public final ImageView backbutton;

  /**
   * This name is fully qualified because the Appodeal BannerView import already takes the simple
   * name BannerView.
   */
  @NonNull
  public final com.appnext.banners.BannerView bannerAppNext;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainerIron;

  @NonNull
  public final LinearLayout btnAvaliar;

  @NonNull
  public final LinearLayout btnCompartilhar;

  /**
   * View parameter 13; the unstored dotGenre TextView follows as 14, before favoriteIcon.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Three fields hold this one ImageView (favoriteIcon, favoriteButton and favoriteImage), so a
   * listener or image set through any of them applies to the same view.
   */
  @NonNull
  public final ImageView favoriteIcon;

  /**
   * Declared after favoriteIcon but passed as view parameter 19, after imageMoviePoster, so the
   * parameter list, not the field list, is the guide to the subclass's casts.
   */
  @NonNull
  public final LinearLayout linearAddFavorite;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FloatingActionButton floatingCommentIcon;

  @NonNull
  public final GridItemImageView imageMoviePoster;

  @NonNull
  public final LinearLayout linearResumeProgressBar;

  @NonNull
  public final FrameLayout maxAdView;

  @NonNull
  public final FrameLayout maxNativeAds;

  /**
   * View parameter 23; the unstored miniPlay ImageButton follows as 24, so mrelease is 25.
   */
  @NonNull
  public final TextView mgenres;

  @NonNull
  public final TextView mrelease;

  @NonNull
  public final TextView mseason;

  @NonNull
  public final SmartMaterialSpinner planetsSpinner;

  /**
   * A different view from imageMoviePoster: posterImage aliases this ImageView, while
   * backdropImage aliases the GridItemImageView.
   */
  @NonNull
  public final ImageView posterImg;

  /**
   * View parameter 29; the unstored AppCompatRatingBar ratingBar is 30, so
   * recyclerViewCastMovieDetail is 31.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCastMovieDetail;

  @NonNull
  public final RecyclerView recyclerViewEpisodes;

  @NonNull
  public final LinearLayout relatedNotFound;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final CardView resumePlay;

  @NonNull
  public final TextView resumePlayTitle;

  @NonNull
  public final ProgressBar resumeProgressBar;

  @NonNull
  public final RecyclerView rvMylike;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout serieCoordinator;

  @NonNull
  public final TextView serieName;

  @NonNull
  public final TextView serieOverview;

  @NonNull
  public final TextView serieTitle;

  @NonNull
  public final LinearLayout shareIcon;

  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final TextView timeRemaning;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topResume;

  @NonNull
  public final RelativeLayout unityBannerViewContainer;

  @NonNull
  public final TextView viewMovieRating;

  /**
   * View parameter 51, the last one; with four views dropped, 47 fields hold views under their
   * layout names.
   */
  @NonNull
  public final TextView viewMovieViews;


  /**
   * The same views under the names the series screen's listeners and observers read (set in the
   * constructor from the fields above).
   */
  public final FrameLayout admobBannerContainer;
  /**
   * Holds flAdplaceholder, and so does nativeAdContainer, so the two names are interchangeable.
   */
  public final FrameLayout adsContainer;
  /**
   * Differs from appbar only in letter case; both hold the same AppBarLayout.
   */
  public final AppBarLayout appBar;
  public final com.appnext.banners.BannerView appnextBanner;
  /**
   * Holds imageMoviePoster, the GridItemImageView.
   */
  public final GridItemImageView backdropImage;
  public final RecyclerView castRecycler;
  public final NestedScrollView contentLayout;
  public final CoordinatorLayout coordinator;
  public final RecyclerView episodesList;
  /**
   * Holds bannerContainer, a LinearLayout, unlike the FrameLayout containers around it.
   */
  public final LinearLayout facebookBannerContainer;
  public final ImageView favoriteButton;
  public final ImageView favoriteImage;
  public final FrameLayout ironsourceBannerContainer;
  public final ProgressBar loader;
  public final FrameLayout maxBannerContainer;
  /**
   * The same object as nativeAdsContainer and maxNativeAds.
   */
  public final FrameLayout maxNativeAdContainer;
  public final FrameLayout nativeAdContainer;
  public final FrameLayout nativeAdsContainer;
  public final LinearLayout playButton;
  public final ImageView posterImage;
  public final TextView ratingText;
  public final LinearLayout relatedEmptyView;
  public final RecyclerView relatedRecycler;
  /**
   * Holds the CardView resumePlay; resumeProgressLayout holds the LinearLayout
   * linearResumeProgressBar, and resumeProgressBar has no alias.
   */
  public final CardView resumeLayout;
  public final LinearLayout resumeProgressLayout;
  public final TextView resumeTitle;
  /**
   * Holds the mseason TextView, while seasonsSpinner holds planetsSpinner.
   */
  public final TextView seasonsCount;
  public final SmartMaterialSpinner seasonsSpinner;
  public final TextView serieGenres;
  public final Banner startappBanner;
  /**
   * Holds the same TextView as timeRemaning.
   */
  public final TextView timeRemaining;
  /**
   * Holds serieName, not serieTitle or serieOverview.
   */
  public final TextView titleText;
  public final RelativeLayout unityBannerContainer;
  public final TextView viewsText;
  /**
   * Holds VungleBannerContainerIron, while ironsourceBannerContainer holds the separate
   * bannerContainerIron.
   */
  public final FrameLayout vungleBannerContainer;

  /**
   * Parameters are positional and must stay in the same order as the casts in
   * SerieDetailBindingImpl's super call. Swapping two parameters of the same type still compiles
   * but wires the wrong view. Swapping parameters of different types stops the subclass from
   * compiling. Every parameter holds a position, including those that get no field.
   */
  public SerieDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ButtonPlayTrailer, LinearLayout RecycleViewTrailerLayout,
      FrameLayout VungleBannerContainerIron, FrameLayout adViewContainer, AppBarLayout appbar,
      BannerView appodealBannerView, ImageView backbutton,
      com.appnext.banners.BannerView bannerAppNext, LinearLayout bannerContainer,
      FrameLayout bannerContainerIron, LinearLayout btnAvaliar, LinearLayout btnCompartilhar,
      ConstraintLayout constraintLayout, TextView dotGenre, ImageView favoriteIcon,
      FrameLayout flAdplaceholder, FloatingActionButton floatingCommentIcon,
      GridItemImageView imageMoviePoster, LinearLayout linearAddFavorite,
      LinearLayout linearResumeProgressBar, FrameLayout maxAdView, FrameLayout maxNativeAds,
      TextView mgenres, ImageButton miniPlay, TextView mrelease, TextView mseason,
      SmartMaterialSpinner planetsSpinner, ImageView posterImg, ProgressBar progressBar,
      AppCompatRatingBar ratingBar, RecyclerView recyclerViewCastMovieDetail,
      RecyclerView recyclerViewEpisodes, LinearLayout relatedNotFound, LinearLayout report,
      CardView resumePlay, TextView resumePlayTitle, ProgressBar resumeProgressBar,
      RecyclerView rvMylike, NestedScrollView scrollView, CoordinatorLayout serieCoordinator,
      TextView serieName, TextView serieOverview, TextView serieTitle, LinearLayout shareIcon,
      Banner startAppBanner, TextView timeRemaning, Toolbar toolbar, LinearLayout topResume,
      RelativeLayout unityBannerViewContainer, TextView viewMovieRating,
      TextView viewMovieViews) {
    // The base class keeps the binding component, root view and count of observed local fields.
    // The shown subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in declaration order, not parameter order. Each final field must be
    // assigned exactly once here or the class does not compile.
    this.ButtonPlayTrailer = ButtonPlayTrailer;
    this.VungleBannerContainerIron = VungleBannerContainerIron;
    this.adViewContainer = adViewContainer;
    this.appbar = appbar;
    this.appodealBannerView = appodealBannerView;
    this.backbutton = backbutton;
    this.bannerAppNext = bannerAppNext;
    this.bannerContainer = bannerContainer;
    this.bannerContainerIron = bannerContainerIron;
    this.btnAvaliar = btnAvaliar;
    this.btnCompartilhar = btnCompartilhar;
    this.constraintLayout = constraintLayout;
    this.favoriteIcon = favoriteIcon;
    this.linearAddFavorite = linearAddFavorite;
    this.flAdplaceholder = flAdplaceholder;
    this.floatingCommentIcon = floatingCommentIcon;
    this.imageMoviePoster = imageMoviePoster;
    this.linearResumeProgressBar = linearResumeProgressBar;
    this.maxAdView = maxAdView;
    this.maxNativeAds = maxNativeAds;
    this.mgenres = mgenres;
    this.mrelease = mrelease;
    this.mseason = mseason;
    this.planetsSpinner = planetsSpinner;
    this.posterImg = posterImg;
    this.progressBar = progressBar;
    this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
    this.recyclerViewEpisodes = recyclerViewEpisodes;
    this.relatedNotFound = relatedNotFound;
    this.report = report;
    this.resumePlay = resumePlay;
    this.resumePlayTitle = resumePlayTitle;
    this.resumeProgressBar = resumeProgressBar;
    this.rvMylike = rvMylike;
    this.scrollView = scrollView;
    this.serieCoordinator = serieCoordinator;
    this.serieName = serieName;
    this.serieOverview = serieOverview;
    this.serieTitle = serieTitle;
    this.shareIcon = shareIcon;
    this.startAppBanner = startAppBanner;
    this.timeRemaning = timeRemaning;
    this.toolbar = toolbar;
    this.topResume = topResume;
    this.unityBannerViewContainer = unityBannerViewContainer;
    this.viewMovieRating = viewMovieRating;
    this.viewMovieViews = viewMovieViews;
    // Alias assignments read the constructor parameters, not the fields set above, so moving this
    // block earlier would change no value.
    this.admobBannerContainer = adViewContainer;
    this.adsContainer = flAdplaceholder;
    this.appBar = appbar;
    this.appnextBanner = bannerAppNext;
    this.backdropImage = imageMoviePoster;
    this.castRecycler = recyclerViewCastMovieDetail;
    this.contentLayout = scrollView;
    this.coordinator = serieCoordinator;
    this.episodesList = recyclerViewEpisodes;
    this.facebookBannerContainer = bannerContainer;
    this.favoriteButton = favoriteIcon;
    this.favoriteImage = favoriteIcon;
    this.ironsourceBannerContainer = bannerContainerIron;
    this.loader = progressBar;
    this.maxBannerContainer = maxAdView;
    this.maxNativeAdContainer = maxNativeAds;
    this.nativeAdContainer = flAdplaceholder;
    this.nativeAdsContainer = maxNativeAds;
    this.playButton = ButtonPlayTrailer;
    this.posterImage = posterImg;
    this.ratingText = viewMovieRating;
    this.relatedEmptyView = relatedNotFound;
    this.relatedRecycler = rvMylike;
    this.resumeLayout = resumePlay;
    this.resumeProgressLayout = linearResumeProgressBar;
    this.resumeTitle = resumePlayTitle;
    this.seasonsCount = mseason;
    this.seasonsSpinner = planetsSpinner;
    this.serieGenres = mgenres;
    this.startappBanner = startAppBanner;
    this.timeRemaining = timeRemaning;
    this.titleText = serieName;
    this.unityBannerContainer = unityBannerViewContainer;
    this.viewsText = viewMovieViews;
    this.vungleBannerContainer = VungleBannerContainerIron;
  }
}
