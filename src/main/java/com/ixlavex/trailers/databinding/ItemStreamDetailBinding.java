/*
 * Gives the live stream details screen typed fields for its content views, controls, link list and
 * ad banner containers. A subclass finds the views by id and passes them to the constructor in a
 * fixed order. The constructor stores them under the names the screen reads, which differ from the
 * layout's id names. Two more views are looked up with findViewById on the root. No binding state
 * is kept here, since dirty tracking lives in the subclass.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Base binding of item_stream_detail, the details screen of a live stream: backdrop, title,
 * genre, views, overview, premium badge, the stream links list, the favourite, share, options,
 * back and play buttons, and the containers of each ad network's banner. Each field carries the
 * name the screen's code reads.
 */
public abstract class ItemStreamDetailBinding extends ViewDataBinding {

    /**
     * Receives the container argument, which the subclass fills from slot 0, the layout root.
     */
    public final ConstraintLayout rootLayout;
    public final CoordinatorLayout contentLayout;
    public final NestedScrollView detailContainer;
    public final GridItemImageView backdropImage;
    public final TextView textMovieTitle;
    public final TextView textGenre;
    public final TextView textViews;
    public final TextView textOverview;
    public final TextView premiumBadge;
    public final ImageView playButton;
    public final ImageView favoriteIcon;
    /**
     * favoriteIcon and favoriteButton refer to the same view, and so do progressBar and loader
     * below.
     */
    public final ImageView favoriteButton;
    public final ImageView shareIcon;
    public final ImageView optionsButton;
    public final ImageView backButton;
    public final ProgressBar progressBar;
    public final ProgressBar loader;
    public final RecyclerView linksRecyclerView;
    public final LinearLayout noLinksFound;
    public final FrameLayout adContainer;
    public final FrameLayout nativeAdFrame;
    public final LinearLayout bannerContainer;
    public final FrameLayout maxBannerContainer;
    public final FrameLayout ironsourceBannerContainer;
    public final FrameLayout vungleBannerContainer;
    public final RelativeLayout unityBannerContainer;
    public final BannerView bannerView;
    /**
     * Written with its full package name because BannerView from another package is already
     * imported under that simple name.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final Banner startappBanner;
    /** The app's own image ad and its frame, which the layout places apart from the networks' banners. */
    public final ImageView adImage;
    public final View adLayout;

    /**
     * Arguments are positional, and most reach a field with a different name: report becomes
     * optionsButton and rvMylike becomes linksRecyclerView. A subclass must follow this parameter
     * order exactly, including arguments that get no field.
     */
    public ItemStreamDetailBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView playButtonIcon, FrameLayout vungleBannerContainerIron, FrameLayout adViewContainer,
            BannerView appodealBannerView, ImageView backbutton, com.appnext.banners.BannerView bannerAppNext,
            LinearLayout bannerContainer, FrameLayout bannerContainerIron, FrameLayout bottomSheet,
            ConstraintLayout container, TextView epResumeTitle, ImageView favoriteIcon,
            FrameLayout flAdplaceholder, GridItemImageView imageMoviePoster,
            NestedScrollView itemDetailContainer, FrameLayout maxAdView, FrameLayout maxNativeAds,
            TextView mgenres, TextView moviePremuim, CoordinatorLayout myCoordinatorLayout,
            ProgressBar progressBar, LinearLayout relatedNotFound, ImageView report,
            LinearLayout resumeLinear, LinearLayout resumePlayProgress, ProgressBar resumeProgressBar,
            RecyclerView rvMylike, ImageView shareIcon, Banner startAppBanner, TextView textMovieTitle,
            TextView textOverviewLabel, TextView timeRemaning, RelativeLayout unityBannerViewContainer,
            TextView viewMovieViews) {
        // localFieldCount is the number of observed fields the base class tracks; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = container;
        this.contentLayout = myCoordinatorLayout;
        this.detailContainer = itemDetailContainer;
        this.backdropImage = imageMoviePoster;
        this.textMovieTitle = textMovieTitle;
        this.textGenre = mgenres;
        this.textViews = viewMovieViews;
        this.textOverview = textOverviewLabel;
        this.premiumBadge = moviePremuim;
        this.playButton = playButtonIcon;
        this.favoriteIcon = favoriteIcon;
        this.favoriteButton = favoriteIcon;
        this.shareIcon = shareIcon;
        this.optionsButton = report;
        this.backButton = backbutton;
        this.progressBar = progressBar;
        this.loader = progressBar;
        this.linksRecyclerView = rvMylike;
        this.noLinksFound = relatedNotFound;
        this.adContainer = adViewContainer;
        this.nativeAdFrame = flAdplaceholder;
        this.bannerContainer = bannerContainer;
        this.maxBannerContainer = maxAdView;
        this.ironsourceBannerContainer = bannerContainerIron;
        this.vungleBannerContainer = vungleBannerContainerIron;
        this.unityBannerContainer = unityBannerViewContainer;
        this.bannerView = appodealBannerView;
        this.appnextBanner = bannerAppNext;
        this.startappBanner = startAppBanner;
        // findViewById searches the tree under root and returns null when no view has that id, so
        // adImage and adLayout can be null.
        this.adImage = root.findViewById(R.id.ad_image);
        this.adLayout = root.findViewById(R.id.ad_layout);
    }
}
