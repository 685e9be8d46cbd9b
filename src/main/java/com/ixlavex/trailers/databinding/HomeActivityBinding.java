/*
 * Gathers the views of the home screen into public final fields by two routes. A subclass passes a
 * long positional list of views, of which the constructor keeps a subset. The named fields are
 * then filled by looking up fixed resource ids under the root view with findViewById. The class
 * binds no data and holds no state beyond these references, so its work ends when the constructor
 * returns. Because the lookups run only at construction, a view that joins the hierarchy later is
 * not picked up.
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

import androidx.appcompat.widget.Toolbar;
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
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;
import com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Abstract, so only a subclass that supplies the positional views creates one.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
    /**
     * The fields from here down to frameLayout5 come straight from constructor arguments of the
     * same name.
     */
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final RecyclerView recyclerView1;
    public final GridItemImageView gridItemImageView2;
    public final ImageView imageView1;
    /**
     * appBarLayout is positional, while appBar below is looked up by R.id.appbar; the two are
     * filled independently.
     */
    public final AppBarLayout appBarLayout;
    public final FrameLayout frameLayout1;
    public final ImageView imageView2;
    public final RecyclerView recyclerView2;
    public final GridItemImageView gridItemImageView3;
    public final ImageView imageView3;
    public final RelativeLayout relativeLayout;
    public final TextView textView2;
    public final LinearLayout linearLayout4;
    public final TextView textView3;
    /**
     * The drawer is taken from the argument list and never searched for by id.
     */
    public final DrawerLayout drawerLayout;
    public final ImageView imageView6;
    public final FloatingActionButtonExpandable expandableFab1;
    public final RecyclerView recyclerView3;
    public final FrameLayout frameLayout2;
    public final ImageView imageView7;
    /**
     * circleIndicator is positional while indicator is found by R.id.indicator; they refer to the
     * same view only if the caller passed that view.
     */
    public final CircleIndicator2 circleIndicator;
    public final GridItemImageView gridItemImageView8;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout12;
    public final LinearLayout linearLayout13;
    public final LinearLayout linearLayout14;
    public final LinearLayout linearLayout15;
    public final LinearLayout linearLayout16;
    public final LinearLayout linearLayout17;
    public final LinearLayout linearLayout18;
    public final ImageView imageView14;
    public final ImageView imageView15;
    public final TextView textView5;
    public final FrameLayout frameLayout3;
    public final GridItemImageView gridItemImageView9;
    public final TextView textView6;
    /**
     * Keeps the com.facebook.ads layout type, so ad code can use it without a cast.
     */
    public final NativeAdLayout nativeAdLayout;
    public final NavigationView navigationView;
    public final ImageView imageView18;
    public final TextView textView11;
    public final GridItemImageView gridItemImageView10;
    /**
     * progressBar is positional; loadingIndicator is found separately by R.id.loading_indicator.
     */
    public final ProgressBar progressBar;
    public final GridItemImageView gridItemImageView11;
    public final Button button5;
    public final RecyclerView recyclerView5;
    public final LinearLayout linearLayout21;
    public final RecyclerView recyclerView6;
    public final RecyclerView recyclerView7;
    public final RecyclerView recyclerView8;
    public final RecyclerView recyclerView9;
    /**
     * The numbered lists come from the argument list; the rv-prefixed fields below are found by
     * id, so a list can be reachable through both kinds of field.
     */
    public final RecyclerView recyclerView10;
    public final RecyclerView recyclerView11;
    public final RecyclerView recyclerView12;
    public final RecyclerView recyclerView13;
    public final RecyclerView recyclerView14;
    public final RecyclerView recyclerView15;
    public final RecyclerView recyclerView16;
    public final RecyclerView recyclerView17;
    public final RecyclerView recyclerView18;
    public final RecyclerView recyclerView19;
    public final RecyclerView recyclerView20;
    public final RecyclerView recyclerView21;
    public final RecyclerView recyclerView22;
    public final RecyclerView recyclerView23;
    public final RecyclerView recyclerView24;
    public final RecyclerView recyclerView25;
    public final RecyclerView recyclerView26;
    public final RecyclerView recyclerView27;
    public final RecyclerView recyclerView28;
    public final RecyclerView recyclerView29;
    /**
     * nestedScrollView is positional; scrollView is looked up by R.id.scrollView, so the two need
     * not be the same view.
     */
    public final NestedScrollView nestedScrollView;
    public final ImageView imageView19;
    /**
     * swipeRefreshLayout is positional; swipeRefresh comes from R.id.swipe_container.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView30;
    public final TextView textView14;
    public final GridItemImageView gridItemImageView14;
    /**
     * The androidx.appcompat Toolbar type, not the platform one, so appcompat-only methods apply.
     */
    public final Toolbar toolbar;
    public final ImageView imageView20;
    public final GridItemImageView gridItemImageView15;
    public final TextView textView15;
    public final GridItemImageView gridItemImageView16;
    public final FrameLayout frameLayout4;
    public final FrameLayout frameLayout5;
    /** Views the home fragment reaches by name, looked up by id in the inflated layout. */
    public final Button aboutButton;
    /**
     * The field name differs from its id (fl_adplaceholder), so a search by field name will not
     * find the layout entry.
     */
    public final FrameLayout adContainer;
    public final TextView animesTitle;
    public final AppBarLayout appBar;
    public final TextView bannerTitle;
    public final Button bannersButton;
    public final Button btnFeaturedPlay;
    public final Button collectionsButton;
    public final TextView customBannerDescription;
    public final ImageView customBannerImage;
    public final LinearLayout customBannerLayout;
    public final TextView customBannerSubtitle;
    public final TextView customBannerTitle;
    public final Button discoverMoviesButton;
    public final Button discoverShowsButton;
    public final Button downloadsButton;
    public final ImageView drawerButton;
    public final ImageView headerImage;
    public final LinearLayout historyLayout;
    public final TextView historyTitle;
    public final Button imdbButton;
    /**
     * Found by R.id.indicator and typed as CircleIndicator2; a view of another class with that id
     * fails the cast in the constructor.
     */
    public final CircleIndicator2 indicator;
    public final Button libraryButton;
    /**
     * Read from R.id.loading_indicator, independent of the positional progressBar.
     */
    public final ProgressBar loadingIndicator;
    public final Button loginButton;
    public final FrameLayout maxNativeAdContainer;
    public final TextView networksTitle;
    public final TextView noticeInfo;
    public final LinearLayout noticeLayout;
    public final TextView noticeText;
    public final Button passCodeButton;
    public final LinearLayout pinnedLayout;
    public final TextView pinnedTitle;
    public final Button recentButton;
    public final RecyclerView recyclerViewHistory;
    public final RecyclerView recyclerViewThisWeek;
    public final RecyclerView rvAnimes;
    public final RecyclerView rvBanner;
    public final RecyclerView rvBannerSlide;
    public final RecyclerView rvCarousel;
    public final RecyclerView rvCast;
    public final RecyclerView rvCategories;
    public final RecyclerView rvCollections;
    public final RecyclerView rvFeatured;
    public final RecyclerView rvGenres;
    public final RecyclerView rvGrid;
    public final RecyclerView rvGridRow;
    /**
     * Each rv field is found by its own id; an id absent from the inflated layout leaves that
     * field null.
     */
    public final RecyclerView rvHomeItems;
    public final RecyclerView rvNetworkMedia;
    public final RecyclerView rvNetworks;
    public final RecyclerView rvNewReleases;
    public final RecyclerView rvPinned;
    public final RecyclerView rvRanking;
    public final RecyclerView rvRecent;
    public final RecyclerView rvRecommended;
    public final RecyclerView rvSeries;
    public final RecyclerView rvShorts;
    public final RecyclerView rvSlider;
    public final RecyclerView rvStreaming;
    public final RecyclerView rvStreamingHosts;
    public final RecyclerView rvSuggested;
    public final RecyclerView rvTop10;
    public final RecyclerView rvTrailers;
    public final RecyclerView rvUpcoming;
    public final RecyclerView rvUpcomingRow;
    /**
     * Looked up by R.id.scrollView, separate from the positional nestedScrollView.
     */
    public final NestedScrollView scrollView;
    public final ImageView searchButton;
    public final TextView seriesTitle;
    public final ImageView settingsButton;
    public final Button showsButton;
    public final Button signInButton;
    public final TextView streamingHostsTitle;
    public final LinearLayout streamingLayout;
    public final TextView streamingTitle;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView thisWeekTitle;
    public final Button trendingButton;
    public final Button upcomingButton;
    public final LinearLayout upcomingRowLayout;
    public final TextView upcomingRowTitle;
    public final TextView upcomingTitle;
    public final Button watchlistButton;
    public final TextView welcomeText;

    /**
     * Arguments are positional and many share a type, so two RecyclerView or TextView arguments
     * swapped by a caller still compile but land in the wrong fields.
     */
    public HomeActivityBinding(Object dataBindingComponent, View root, int localFieldCount,
            LinearLayout linearLayout1, Button button1, Button button2, Button button3, RecyclerView recyclerView1,
            GridItemImageView gridItemImageView1, GridItemImageView gridItemImageView2, ImageView imageView1,
            AppBarLayout appBarLayout, TextView textView1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            FrameLayout frameLayout1, ImageView imageView2, RecyclerView recyclerView2,
            GridItemImageView gridItemImageView3, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            RelativeLayout relativeLayout, TextView textView2, LinearLayout linearLayout4, TextView textView3,
            GridItemImageView gridItemImageView4, DrawerLayout drawerLayout, GridItemImageView gridItemImageView5,
            ImageView imageView6, FloatingActionButtonExpandable expandableFab1,
            FloatingActionButtonExpandable expandableFab2, RecyclerView recyclerView3,
            GridItemImageView gridItemImageView6, FrameLayout frameLayout2, TextView textView4,
            GridItemImageView gridItemImageView7, ImageView imageView7, CircleIndicator2 circleIndicator,
            GridItemImageView gridItemImageView8, LinearLayout linearLayout5, LinearLayout linearLayout6,
            LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9,
            LinearLayout linearLayout10, ImageView imageView8, ImageView imageView9, ImageView imageView10,
            LinearLayout linearLayout11, LinearLayout linearLayout12, ImageView imageView11,
            LinearLayout linearLayout13, ImageView imageView12, LinearLayout linearLayout14, ImageView imageView13,
            LinearLayout linearLayout15, LinearLayout linearLayout16, LinearLayout linearLayout17,
            LinearLayout linearLayout18, ImageView imageView14, LinearLayout linearLayout19, ImageView imageView15,
            CoordinatorLayout coordinatorLayout, TextView textView5, FrameLayout frameLayout3,
            GridItemImageView gridItemImageView9, ImageView imageView16, TextView textView6, TextView textView7,
            Button button4, MediaView mediaView1, NativeAdLayout nativeAdLayout, MediaView mediaView2,
            TextView textView8, TextView textView9, TextView textView10, NavigationView navigationView,
            ImageView imageView17, ImageView imageView18, TextView textView11, TextView textView12,
            GridItemImageView gridItemImageView10, ProgressBar progressBar, RatingBar ratingBar,
            GridItemImageView gridItemImageView11, RecyclerView recyclerView4, Button button5,
            LinearLayout linearLayout20, RecyclerView recyclerView5, LinearLayout linearLayout21,
            RecyclerView recyclerView6, RecyclerView recyclerView7, RecyclerView recyclerView8,
            RecyclerView recyclerView9, RecyclerView recyclerView10, LinearLayout linearLayout22,
            RecyclerView recyclerView11, RecyclerView recyclerView12, RecyclerView recyclerView13,
            RecyclerView recyclerView14, RecyclerView recyclerView15, RecyclerView recyclerView16,
            RecyclerView recyclerView17, RecyclerView recyclerView18, RecyclerView recyclerView19,
            RecyclerView recyclerView20, RecyclerView recyclerView21, RecyclerView recyclerView22,
            RecyclerView recyclerView23, RecyclerView recyclerView24, RecyclerView recyclerView25,
            RecyclerView recyclerView26, RecyclerView recyclerView27, RecyclerView recyclerView28,
            RecyclerView recyclerView29, NestedScrollView nestedScrollView, GridItemImageView gridItemImageView12,
            ImageView imageView19, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView30,
            GridItemImageView gridItemImageView13, TextView textView13, TextView textView14,
            GridItemImageView gridItemImageView14, Toolbar toolbar, ImageView imageView20,
            GridItemImageView gridItemImageView15, TextView textView15, TextView textView16,
            GridItemImageView gridItemImageView16, ImageView imageView21, TextView textView17,
            FrameLayout frameLayout4, FrameLayout frameLayout5) {
        // ViewDataBinding is set up before any field is assigned, and root is read afterwards for
        // the lookups.
        super(dataBindingComponent, root, localFieldCount);
        // Plain reference copies; no view is created, tagged or changed.
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.recyclerView1 = recyclerView1;
        this.gridItemImageView2 = gridItemImageView2;
        this.imageView1 = imageView1;
        this.appBarLayout = appBarLayout;
        this.frameLayout1 = frameLayout1;
        this.imageView2 = imageView2;
        this.recyclerView2 = recyclerView2;
        this.gridItemImageView3 = gridItemImageView3;
        this.imageView3 = imageView3;
        this.relativeLayout = relativeLayout;
        this.textView2 = textView2;
        this.linearLayout4 = linearLayout4;
        this.textView3 = textView3;
        this.drawerLayout = drawerLayout;
        this.imageView6 = imageView6;
        this.expandableFab1 = expandableFab1;
        this.recyclerView3 = recyclerView3;
        this.frameLayout2 = frameLayout2;
        this.imageView7 = imageView7;
        this.circleIndicator = circleIndicator;
        this.gridItemImageView8 = gridItemImageView8;
        this.linearLayout8 = linearLayout8;
        this.linearLayout10 = linearLayout10;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.textView5 = textView5;
        this.frameLayout3 = frameLayout3;
        this.gridItemImageView9 = gridItemImageView9;
        this.textView6 = textView6;
        this.nativeAdLayout = nativeAdLayout;
        this.navigationView = navigationView;
        this.imageView18 = imageView18;
        this.textView11 = textView11;
        this.gridItemImageView10 = gridItemImageView10;
        this.progressBar = progressBar;
        this.gridItemImageView11 = gridItemImageView11;
        this.button5 = button5;
        this.recyclerView5 = recyclerView5;
        this.linearLayout21 = linearLayout21;
        this.recyclerView6 = recyclerView6;
        this.recyclerView7 = recyclerView7;
        this.recyclerView8 = recyclerView8;
        this.recyclerView9 = recyclerView9;
        this.recyclerView10 = recyclerView10;
        this.recyclerView11 = recyclerView11;
        this.recyclerView12 = recyclerView12;
        this.recyclerView13 = recyclerView13;
        this.recyclerView14 = recyclerView14;
        this.recyclerView15 = recyclerView15;
        this.recyclerView16 = recyclerView16;
        this.recyclerView17 = recyclerView17;
        this.recyclerView18 = recyclerView18;
        this.recyclerView19 = recyclerView19;
        this.recyclerView20 = recyclerView20;
        this.recyclerView21 = recyclerView21;
        this.recyclerView22 = recyclerView22;
        this.recyclerView23 = recyclerView23;
        this.recyclerView24 = recyclerView24;
        this.recyclerView25 = recyclerView25;
        this.recyclerView26 = recyclerView26;
        this.recyclerView27 = recyclerView27;
        this.recyclerView28 = recyclerView28;
        this.recyclerView29 = recyclerView29;
        this.nestedScrollView = nestedScrollView;
        this.imageView19 = imageView19;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView30 = recyclerView30;
        this.textView14 = textView14;
        this.gridItemImageView14 = gridItemImageView14;
        this.toolbar = toolbar;
        this.imageView20 = imageView20;
        this.gridItemImageView15 = gridItemImageView15;
        this.textView15 = textView15;
        this.gridItemImageView16 = gridItemImageView16;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        // Each lookup returns the first view under root with that id, or null when there is none,
        // so any named field may be null and callers check it before use. The generic result is
        // cast to the field type here, so a view with this id but another class throws
        // ClassCastException; for example a TextView with about_button would fail, since TextView
        // is not a Button.
        this.aboutButton = root.findViewById(R.id.about_button);
        // The ids are compile-time R constants: deleting an id from every layout breaks the build,
        // while leaving it out of this layout only makes the lookup return null.
        this.adContainer = root.findViewById(R.id.fl_adplaceholder);
        this.animesTitle = root.findViewById(R.id.animes_title);
        this.appBar = root.findViewById(R.id.appbar);
        this.bannerTitle = root.findViewById(R.id.banner_title);
        this.bannersButton = root.findViewById(R.id.banners_button);
        this.btnFeaturedPlay = root.findViewById(R.id.btn_featured_play);
        this.collectionsButton = root.findViewById(R.id.collections_button);
        // The five custom-banner fields read the ids descCustom, imagemCustom, customBanner,
        // textoCustom and nameCustom, so renaming one in the layout means renaming it here.
        this.customBannerDescription = root.findViewById(R.id.descCustom);
        this.customBannerImage = root.findViewById(R.id.imagemCustom);
        this.customBannerLayout = root.findViewById(R.id.customBanner);
        this.customBannerSubtitle = root.findViewById(R.id.textoCustom);
        this.customBannerTitle = root.findViewById(R.id.nameCustom);
        this.discoverMoviesButton = root.findViewById(R.id.discover_movies_button);
        this.discoverShowsButton = root.findViewById(R.id.discover_shows_button);
        this.downloadsButton = root.findViewById(R.id.downloads_button);
        this.drawerButton = root.findViewById(R.id.drawer_button);
        // headerImage reads R.id.logo_image_top, not an id matching its field name.
        this.headerImage = root.findViewById(R.id.logo_image_top);
        // The history pair reads linear_watch and continue_watching.
        this.historyLayout = root.findViewById(R.id.linear_watch);
        this.historyTitle = root.findViewById(R.id.continue_watching);
        this.imdbButton = root.findViewById(R.id.imdb_button);
        this.indicator = root.findViewById(R.id.indicator);
        this.libraryButton = root.findViewById(R.id.library_button);
        this.loadingIndicator = root.findViewById(R.id.loading_indicator);
        this.loginButton = root.findViewById(R.id.login_button);
        // Read from R.id.maxNativeAds into a FrameLayout field, so that view must be a FrameLayout
        // or a subclass of it.
        this.maxNativeAdContainer = root.findViewById(R.id.maxNativeAds);
        // networksTitle is read from R.id.genres; the field and id names differ, so trace by id
        // when changing either.
        this.networksTitle = root.findViewById(R.id.genres);
        // The three notice fields read atencaoAviso, ativarAviso and textoAviso, with those
        // spellings.
        this.noticeInfo = root.findViewById(R.id.atencaoAviso);
        this.noticeLayout = root.findViewById(R.id.ativarAviso);
        this.noticeText = root.findViewById(R.id.textoAviso);
        this.passCodeButton = root.findViewById(R.id.pass_code_button);
        this.pinnedLayout = root.findViewById(R.id.linear_pinned);
        this.pinnedTitle = root.findViewById(R.id.pinned);
        this.recentButton = root.findViewById(R.id.recent_button);
        // The id is spelled rv_countinue_watching; the reference must match the resource name
        // exactly as it stands.
        this.recyclerViewHistory = root.findViewById(R.id.rv_countinue_watching);
        // recyclerViewThisWeek reads R.id.rv_newthisweek.
        this.recyclerViewThisWeek = root.findViewById(R.id.rv_newthisweek);
        this.rvAnimes = root.findViewById(R.id.rv_animes);
        this.rvBanner = root.findViewById(R.id.rv_banner);
        this.rvBannerSlide = root.findViewById(R.id.rv_banner_slide);
        this.rvCarousel = root.findViewById(R.id.rv_carousel);
        this.rvCast = root.findViewById(R.id.rv_cast);
        this.rvCategories = root.findViewById(R.id.rv_categories);
        this.rvCollections = root.findViewById(R.id.rv_collections);
        this.rvFeatured = root.findViewById(R.id.rv_featured);
        this.rvGenres = root.findViewById(R.id.rv_genres);
        this.rvGrid = root.findViewById(R.id.rv_grid);
        this.rvGridRow = root.findViewById(R.id.rv_grid_row);
        this.rvHomeItems = root.findViewById(R.id.rv_home_items);
        this.rvNetworkMedia = root.findViewById(R.id.rv_network_media);
        this.rvNetworks = root.findViewById(R.id.rv_networks);
        this.rvNewReleases = root.findViewById(R.id.rv_new_releases);
        this.rvPinned = root.findViewById(R.id.rv_pinned);
        this.rvRanking = root.findViewById(R.id.rv_ranking);
        this.rvRecent = root.findViewById(R.id.rv_recent);
        this.rvRecommended = root.findViewById(R.id.rv_recommended);
        this.rvSeries = root.findViewById(R.id.rv_series);
        this.rvShorts = root.findViewById(R.id.rv_shorts);
        this.rvSlider = root.findViewById(R.id.rv_slider);
        // rvStreaming reads R.id.rv_latest_streaming, not rv_streaming.
        this.rvStreaming = root.findViewById(R.id.rv_latest_streaming);
        this.rvStreamingHosts = root.findViewById(R.id.rv_streaming_hosts);
        this.rvSuggested = root.findViewById(R.id.rv_suggested);
        this.rvTop10 = root.findViewById(R.id.rv_top_10);
        this.rvTrailers = root.findViewById(R.id.rv_trailers);
        this.rvUpcoming = root.findViewById(R.id.rv_upcoming);
        this.rvUpcomingRow = root.findViewById(R.id.rv_upcoming_row);
        // Found by R.id.scrollView; it may or may not be the view passed as nestedScrollView.
        this.scrollView = root.findViewById(R.id.scrollView);
        this.searchButton = root.findViewById(R.id.search_button);
        this.seriesTitle = root.findViewById(R.id.series_title);
        this.settingsButton = root.findViewById(R.id.settings_button);
        this.showsButton = root.findViewById(R.id.shows_button);
        this.signInButton = root.findViewById(R.id.sign_in_button);
        this.streamingHostsTitle = root.findViewById(R.id.streaming_hosts_title);
        // streamingLayout reads R.id.linear_latest_channels.
        this.streamingLayout = root.findViewById(R.id.linear_latest_channels);
        this.streamingTitle = root.findViewById(R.id.streaming_title);
        // swipeRefresh reads R.id.swipe_container and is separate from the positional
        // swipeRefreshLayout.
        this.swipeRefresh = root.findViewById(R.id.swipe_container);
        this.thisWeekTitle = root.findViewById(R.id.this_week_title);
        this.trendingButton = root.findViewById(R.id.trending_button);
        this.upcomingButton = root.findViewById(R.id.upcoming_button);
        this.upcomingRowLayout = root.findViewById(R.id.upcoming_row_layout);
        this.upcomingRowTitle = root.findViewById(R.id.upcoming_row_title);
        this.upcomingTitle = root.findViewById(R.id.upcoming_title);
        this.watchlistButton = root.findViewById(R.id.watchlist_button);
        // The last lookup; all named fields are final, so none can be refreshed after
        // construction.
        this.welcomeText = root.findViewById(R.id.welcome_text);
    }
}
