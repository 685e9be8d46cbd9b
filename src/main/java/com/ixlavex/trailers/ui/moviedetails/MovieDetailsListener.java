/*
 * Handles Google callbacks for the movie details activity: Cast state changes, dismissal of the
 * Cast introductory overlay, and native ad loads. A new native ad replaces any ad the activity
 * holds. The ad layout is inflated, each asset view is filled from the ad, and views whose asset
 * is missing are hidden. The result goes into the activity's download container. The state is kept
 * in the activity, and this listener reads and writes castOverlay and nativeAd there.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.animes.NativeAdAdvertiserBinder;
import com.ixlavex.trailers.ui.animes.NativeAdViews;
import com.ixlavex.trailers.ui.animes.NativeAdIconBinder;
import com.ixlavex.trailers.ui.animes.NativeAdRatingBinder;
import com.ixlavex.trailers.ui.animes.NativeAdViewsBinder;

import java.util.Objects;

public final class MovieDetailsListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener, NativeAd.OnNativeAdLoadedListener,
        com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * The served ads SDK delivers native ads in its older unified form, which this screen's native
     * ad views (built for the newer NativeAd) do not show; such an ad is released at once.
     */
    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd) {
        unifiedNativeAd.destroy();
    }


    public final MovieDetailsActivity activity;

    public MovieDetailsListener(MovieDetailsActivity movieDetailsActivity, int type) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public void onCastStateChanged(int state) {
        // Any state other than NO_DEVICES_AVAILABLE triggers a refresh of the introductory
        // overlay: a device that is available, connecting or connected.
        if (state != CastState.NO_DEVICES_AVAILABLE) {
            this.activity.refreshCastOverlay();
        }
    }

    @Override
    public void onOverlayDismissed() {
        // Drops the activity's reference once the overlay is dismissed, so it no longer points at
        // a closed overlay.
        this.activity.castOverlay = null;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives while the activity is destroyed, finishing or being recreated for a
        // configuration change is released without being shown, so nothing is attached to a view
        // that is going away.
        if (this.activity.isDestroyed() || this.activity.isFinishing() || this.activity
                .isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The activity keeps a single ad, so the previous one is destroyed before its reference is
        // overwritten.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = nativeAd;
        // Inflated without a parent; it is attached to the download container at the end.
        final NativeAdView adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R
                        .layout.ad_unified,
                null);

        // Set the media view.
        NativeAdViews
                .bindViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        // The getters used below, such as getIconView and getPriceView, return the views these
        // bind calls assign; Objects.requireNonNull throws NullPointerException wherever one was
        // not set.
        NativeAdViewsBinder
                .bindViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Set other ad assets.
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        // Because of requireNonNull, an ad without media content stops here with
        // NullPointerException.
        Objects.requireNonNull(adView.getMediaView())
                .setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // A missing text asset makes its view INVISIBLE, which keeps its space in the layout; the
        // icon below uses GONE and collapses instead.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            NativeAdIconBinder.bindNativeIcon(nativeAd, (ImageView) Objects
                    .requireNonNull(adView.getIconView()), adView, 0);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            NativeAdRatingBinder.bindRating(nativeAd, (RatingBar) Objects
                    .requireNonNull(adView.getStarRatingView()), adView, 0);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            NativeAdAdvertiserBinder.bindAdvertiser(nativeAd, (TextView) Objects
                    .requireNonNull(adView.getAdvertiserView()), adView, 0);
        }

        // Runs only after every asset view is filled, registering the ad with this populated view
        // for the ads SDK.
        adView.setNativeAd(nativeAd);

        // Clean up the old ad before adding a new one.
        this.activity.binding.download.removeAllViews();
        this.activity.binding.download.addView(adView);
    }
}
