/*
 * Declares the abstract binding for the main screen. It is built from a long list of views and
 * layouts and exposes eight of them as public final fields. Those eight are the app bar, the
 * drawer layout, five FrameLayout containers named for banner, ad, fragment, loading and error
 * content, and the binding of the included layout. Callers reach these views through the fields
 * instead of searching the view tree by id. Each field is fixed once in the constructor and cannot
 * be replaced afterwards.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.ixlavex.trailers.util.GridItemImageView;
import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable;

import me.relex.circleindicator.CircleIndicator2;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final FrameLayout bannerContainer;
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout fragmentContainer;
  @NonNull
  public final DrawerLayout drawerLayout;
  /**
   * loadingContainer and errorContainer are the last two constructor arguments, so a subclass must
   * pass them in exactly that order.
   */
  @NonNull
  public final FrameLayout loadingContainer;
  @NonNull
  public final FrameLayout errorContainer;
  /**
   * This is a nested binding object rather than a view, so the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final IncludedLayoutBinding includedLayout;

  /**
   * All five FrameLayout arguments share one type: adContainer, fragmentContainer,
   * bannerContainer, loadingContainer and errorContainer. Many ImageView, TextView and
   * RecyclerView arguments also share types. A subclass that passes two of them in swapped
   * positions still compiles, but the fields then hold the wrong views. Callers must match the
   * parameter list position by position, because nothing at runtime checks which view lands where.
   */
  public ContentMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout bottombarHome,
        RecyclerView btb0DesActionAdventurelayout, GridItemImageView btnChangeTrailer2,
        GridItemImageView btnChangeTrailerClick, ImageView btnReloadLatestMovies,
        AppBarLayout appBar, TextView bthTextview, LinearLayout bthbuttonLayout,
        LinearLayout btn, FrameLayout adContainer, ImageView bthfrgLoginImageview,
        RecyclerView btne2DesActionAdventurelayout,
        GridItemImageView btnbigfbtnMovieTvswitcher, ImageView btncardbottomview,
        ImageView btnhomeLatestButton, ImageView btnleftButton,
        RelativeLayout btnleftPage, LinearLayout btnloadingLayout,
        TextView btnlogout, DrawerLayout drawerLayout, ImageView highlightsImagetop,
        FloatingActionButtonExpandable layoutbottom, RecyclerView carousel,
        GridItemImageView carouselItemContainer, FrameLayout fragmentContainer, TextView contentLoading,
        GridItemImageView errorLatestMoviesButton, ImageView errorLatestMoviesLayout,
        CircleIndicator2 fab, GridItemImageView fabQuicklinkTg, LinearLayout fragmentHome,
        LinearLayout fullscreenButton, LinearLayout imageTop, ImageView includeBottom,
        ImageView layoutfrglogin, ImageView leftbutton, LinearLayout mbottombutton,
        LinearLayout mbottomload, ImageView menuIcon, LinearLayout mcontainer, ImageView mnavigationView,
        LinearLayout menuLayout, ImageView menuImage, LinearLayout moreLayout,
        LinearLayout moviesLayout, LinearLayout seriesLayout, LinearLayout settingsLayout,
        ImageView settingsIcon,
        CoordinatorLayout movieDetailsContainer, TextView movieDetailsOverview, FrameLayout bannerContainer,
        GridItemImageView nanotgNexsForecastView, ImageView navViewHeaderImage,
        TextView navViewHeaderLoginAccount, TextView navViewHeaderLogoutAccount, Button navViewHeaderSubscribe,
        MediaView navViewHeaderbackground, NativeAdLayout nav_view, MediaView nav_view_header,
        TextView progress_info, TextView progressTime, TextView progressTotal, NavigationView navigationView,
        ImageView navigationViewHeader, ImageView navigationViewHeaderLogo, TextView pAppbar,
        TextView pHeaderView, GridItemImageView pinnedImage, ProgressBar progressVideo,
        RatingBar ratingbar, GridItemImageView react2left, RecyclerView recycler2DesView,
        Button recycler2datenotfoundTvitem, LinearLayout recycler2empty, RecyclerView recyclerActionAdventure,
        LinearLayout recyclerActionCategoryempty, RecyclerView recyclerAnimationView,
        RecyclerView recyclerApp, RecyclerView recyclerData, LinearLayout recyclerDataempty,
        RecyclerView recyclerDocAnimeView, RecyclerView recyclerError, RecyclerView recyclerFreeView,
        RecyclerView recyclerHighView, RecyclerView recyclerLatestResultsMovies, RecyclerView recyclerMovieCarouselView,
        RecyclerView recyclerMovieScreenview, RecyclerView recyclerPlex, RecyclerView recyclerPremiumView,
        RecyclerView recyclerQues, RecyclerView recyclerResume, RecyclerView recyclerScience,
        RecyclerView recyclerSerieScienceView, RecyclerView recyclerTopRated, RecyclerView recyclerTrending,
        RecyclerView recyclerTvShows, RecyclerView recyclerUpcoming, RecyclerView recyclerWatchlist,
        NestedScrollView recyclerView, ImageView reissue,
        SwipeRefreshLayout rootlayout, RecyclerView scienceCarouselItemContainer,
        GridItemImageView searchcategoryButton, TextView searchcategoryTextediting,
        TextView text, GridItemImageView textview, IncludedLayoutBinding includedLayout,
        ImageView textviewfrg, GridItemImageView toolbarWithToggleNavOpen,
        TextView totalMovies, TextView totalTvShow,
        GridItemImageView tvarticlefrgWebtoonview, ImageView videoView, TextView trailersTextview,
        FrameLayout loadingContainer, FrameLayout errorContainer) {
    // Java requires the ViewDataBinding constructor to run first. It receives the binding
    // component, root view and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The eight assignments do not follow the declaration order. Each final field must be assigned
    // exactly once here, and leaving one out would be a compile error.
    this.appBar = appBar;
    this.adContainer = adContainer;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.bannerContainer = bannerContainer;
    this.includedLayout = includedLayout;
    this.loadingContainer = loadingContainer;
    this.errorContainer = errorContainer;
  }
}
