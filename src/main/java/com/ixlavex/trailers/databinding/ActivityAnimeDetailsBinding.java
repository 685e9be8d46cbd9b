/*
 * Holds typed references to the widgets of the anime details screen, including banner views from
 * several ad libraries, so screen code can reach each one through a field instead of a lookup. The
 * class only stores views: its single constructor receives every widget already found and assigns
 * it to public final fields. Many widgets are published under two or three field names, so code
 * using different names may be changing the same view, and a visibility or adapter change made
 * through one name shows through all of them.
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

import androidx.appcompat.widget.Toolbar;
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
 * Declared abstract, so instances come only from a concrete subclass that supplies the
 * ViewDataBinding callbacks such as executeBindings.
 */
public abstract class ActivityAnimeDetailsBinding extends ViewDataBinding {

    /**
     * Most fields in this first group take the constructor argument of the same name, and the
     * later group reuses these same objects under other names.
     */
    public final LinearLayout topBar;
    public final FrameLayout bannerFrame;
    public final FrameLayout contentFrame;
    public final AppBarLayout appBarLayout;
    public final BannerView bannerView;
    public final ImageView bannerImage;
    public final com.appnext.banners.BannerView appnextBannerView;
    public final LinearLayout bottomBar;
    public final FrameLayout episodeFrame;
    public final LinearLayout actionRow;
    public final LinearLayout footerLayout;
    public final ConstraintLayout detailsLayout;
    public final ImageView posterImage;
    public final FrameLayout trailerFrame;
    public final LinearLayout genreLayout;
    public final GridItemImageView coverImage;
    public final LinearLayout castLayout;
    public final FrameLayout fabFrame;
    public final FrameLayout reviewFrame;
    public final TextView titleText;
    public final TextView yearText;
    public final TextView durationText;
    /**
     * seasonSpinner is a third-party spinner, and seasonsSpinner below holds the same instance.
     */
    public final SmartMaterialSpinner seasonSpinner;
    public final ImageView seasonIcon;
    public final ProgressBar seasonProgress;
    /**
     * episodesList is also published as castRecyclerView, and suggestionsList as both
     * episodesRecyclerView and recyclerViewEpisodes, so setting an adapter through any of those
     * names replaces this list's adapter.
     */
    public final RecyclerView episodesList;
    public final RecyclerView suggestionsList;
    public final LinearLayout extraLayout;
    public final LinearLayout infoRow;
    public final LinearLayout ratingRow;
    public final TextView subtitleText;
    public final ProgressBar loadingProgress;
    public final RecyclerView commentsList;
    public final NestedScrollView scrollView;
    public final TextView overviewText;
    public final TextView castText;
    public final TextView genresText;
    public final LinearLayout bottomSheet;
    public final Banner startAppBanner;
    public final TextView releaseText;
    public final Toolbar toolbar;
    public final LinearLayout buttonRow;
    public final RelativeLayout menuLayout;
    public final TextView ratingText;
    public final TextView statusText;

    /**
     * Fields from here down are aliases filled first in the constructor. Every one except
     * commentsButton, coordinatorLayout, genreText and playButton points at a view that a field in
     * the first group already holds, so only those four reach a widget of their own.
     */
    public final FrameLayout adContainer;
    public final FrameLayout adViewContainer;
    public final ImageView backButton;
    public final LinearLayout bannerContainer;
    public final LinearLayout bannerAdContainer;
    public final ImageView favoriteButton;
    public final LinearLayout resumeLayout;
    public final ProgressBar resumeProgressBar;
    public final AppBarLayout appBar;
    public final ImageView backdropImage;
    public final RecyclerView castRecyclerView;
    /**
     * commentsButton is the only field that holds the actionButton argument.
     */
    public final FloatingActionButton commentsButton;
    public final LinearLayout commentsLayout;
    /** The details the screen hides until the anime arrives (itemDetailContainer), shown again with it. */
    public final NestedScrollView contentView;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView episodesRecyclerView;
    public final RecyclerView recyclerViewEpisodes;
    public final TextView genreText;
    public final FrameLayout ironsourceBannerContainer;
    public final NestedScrollView itemDetailContainer;
    public final ProgressBar loadingView;
    public final ProgressBar progressBar;
    public final FrameLayout maxAdViewContainer;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout nativeAdFrame;
    public final LinearLayout noRelatedsText;
    /**
     * playButton is the only field holding the headerImage argument, an ImageButton.
     */
    public final ImageButton playButton;
    public final RecyclerView relatedsRecyclerView;
    public final TextView releaseYearText;
    public final LinearLayout reportButton;
    public final LinearLayout resumePlay;
    public final LinearLayout resumeProgressLayout;
    public final TextView resumeTitle;
    public final TextView seasonsCountText;
    public final SmartMaterialSpinner seasonsSpinner;
    public final LinearLayout shareButton;
    public final Banner startappBanner;
    public final TextView timeRemaining;
    public final TextView timeRemainingText;
    public final LinearLayout trailerButton;
    public final LinearLayout btnAvaliar;
    public final LinearLayout btnCompartilhar;
    public final RelativeLayout unityBannerContainer;
    public final TextView viewsText;
    public final FrameLayout vungleBannerContainer;

    public ActivityAnimeDetailsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout topBar, LinearLayout filterRow,
            FrameLayout bannerFrame, FrameLayout contentFrame, AppBarLayout appBarLayout, BannerView bannerView, ImageView bannerImage,
            com.appnext.banners.BannerView appnextBannerView, LinearLayout bottomBar, FrameLayout episodeFrame, LinearLayout actionRow,
            LinearLayout footerLayout, ConstraintLayout detailsLayout, TextView headerText, ImageView posterImage, FrameLayout trailerFrame,
            LinearLayout genreLayout, FloatingActionButton actionButton, GridItemImageView coverImage, LinearLayout castLayout,
            FrameLayout fabFrame, FrameLayout reviewFrame, TextView titleText, ImageButton headerImage, TextView yearText,
            TextView durationText, SmartMaterialSpinner seasonSpinner, ImageView seasonIcon, ProgressBar seasonProgress,
            TextView seasonLabel, RecyclerView episodesList, RecyclerView suggestionsList, LinearLayout extraLayout, LinearLayout infoRow,
            LinearLayout ratingRow, TextView subtitleText, ProgressBar loadingProgress, RecyclerView commentsList,
            NestedScrollView scrollView, CoordinatorLayout coordinatorLayout, TextView overviewText, TextView castText,
            TextView genresText, LinearLayout bottomSheet, Banner startAppBanner, TextView releaseText, Toolbar toolbar,
            LinearLayout buttonRow, RelativeLayout menuLayout, TextView ratingText, TextView statusText) {
        // The ViewDataBinding constructor must run first. It records the root view and the count
        // of observable local fields, and the field assignments below do not depend on it.
        super(bindingComponent, root, localFieldCount);
        // Both ad container names resolve to the contentFrame argument, so views added through
        // adContainer appear in adViewContainer too.
        this.adContainer = contentFrame;
        this.adViewContainer = contentFrame;
        this.backButton = bannerImage;
        // bannerContainer and bannerAdContainer are both the bottomBar row.
        this.bannerContainer = bottomBar;
        this.bannerAdContainer = bottomBar;
        this.favoriteButton = posterImage;
        this.resumeLayout = buttonRow;
        this.resumeProgressBar = loadingProgress;
        this.appBar = appBarLayout;
        this.backdropImage = seasonIcon;
        this.castRecyclerView = episodesList;
        this.commentsButton = actionButton;
        this.commentsLayout = genreLayout;
        // contentView, itemDetailContainer and scrollView are one NestedScrollView, so hiding it
        // through any of these names hides the whole details body.
        this.contentView = scrollView;
        this.coordinatorLayout = coordinatorLayout;
        // The two episode list names share the suggestionsList RecyclerView, so an adapter set on
        // one replaces the other's.
        this.episodesRecyclerView = suggestionsList;
        this.recyclerViewEpisodes = suggestionsList;
        this.genreText = titleText;
        this.ironsourceBannerContainer = episodeFrame;
        this.itemDetailContainer = scrollView;
        // loadingView, progressBar and seasonProgress are one ProgressBar, so a caller that hides
        // loadingView also hides seasonProgress.
        this.loadingView = seasonProgress;
        this.progressBar = seasonProgress;
        this.maxAdViewContainer = fabFrame;
        this.nativeAdContainer = reviewFrame;
        this.nativeAdFrame = trailerFrame;
        this.noRelatedsText = extraLayout;
        this.playButton = headerImage;
        this.relatedsRecyclerView = commentsList;
        this.releaseYearText = yearText;
        this.reportButton = infoRow;
        this.resumePlay = ratingRow;
        this.resumeProgressLayout = castLayout;
        this.resumeTitle = subtitleText;
        this.seasonsCountText = durationText;
        this.seasonsSpinner = seasonSpinner;
        this.shareButton = bottomSheet;
        this.startappBanner = startAppBanner;
        // timeRemaining and timeRemainingText both reuse the releaseText TextView, so text set
        // through either one overwrites the release text.
        this.timeRemaining = releaseText;
        this.timeRemainingText = releaseText;
        this.trailerButton = topBar;
        this.btnAvaliar = actionRow;
        this.btnCompartilhar = footerLayout;
        // menuLayout doubles as unityBannerContainer and bannerFrame as vungleBannerContainer, so
        // these ad slots are the same containers as the layout fields.
        this.unityBannerContainer = menuLayout;
        this.viewsText = statusText;
        this.vungleBannerContainer = bannerFrame;

        // Every assignment here and above reads only a constructor argument, never another field,
        // so the two passes can be reordered freely. Because every field is final, each must get
        // exactly one assignment or the class fails to compile.
        this.topBar = topBar;
        this.bannerFrame = bannerFrame;
        this.contentFrame = contentFrame;
        this.appBarLayout = appBarLayout;
        this.bannerView = bannerView;
        this.bannerImage = bannerImage;
        this.appnextBannerView = appnextBannerView;
        this.bottomBar = bottomBar;
        this.episodeFrame = episodeFrame;
        this.actionRow = actionRow;
        this.footerLayout = footerLayout;
        this.detailsLayout = detailsLayout;
        this.posterImage = posterImage;
        this.trailerFrame = trailerFrame;
        this.genreLayout = genreLayout;
        this.coverImage = coverImage;
        this.castLayout = castLayout;
        this.fabFrame = fabFrame;
        this.reviewFrame = reviewFrame;
        this.titleText = overviewText;
        this.yearText = yearText;
        this.durationText = durationText;
        this.seasonSpinner = seasonSpinner;
        this.seasonIcon = seasonIcon;
        this.seasonProgress = seasonProgress;
        this.episodesList = episodesList;
        this.suggestionsList = suggestionsList;
        this.extraLayout = extraLayout;
        this.infoRow = infoRow;
        this.ratingRow = ratingRow;
        this.subtitleText = subtitleText;
        this.loadingProgress = loadingProgress;
        this.commentsList = commentsList;
        this.scrollView = scrollView;
        this.overviewText = castText;
        this.castText = castText;
        this.genresText = genresText;
        this.bottomSheet = bottomSheet;
        this.startAppBanner = startAppBanner;
        this.releaseText = releaseText;
        this.toolbar = toolbar;
        this.buttonRow = buttonRow;
        this.menuLayout = menuLayout;
        this.ratingText = ratingText;
        this.statusText = statusText;
    }
}
