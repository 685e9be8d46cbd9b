/*
 * Places each AppLovin MAX native ad the loader delivers into the activity's native ad container.
 * The previous MaxAd, held in the activity's maxAd field, is destroyed through the activity's
 * loader before the new one replaces it. Load failures and clicks cause no action.
 */
package com.ixlavex.trailers.ui.animes;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class AppLovinNativeAdListener extends MaxNativeAdListener {
    private final AnimeDetailsActivity activity;

    public AppLovinNativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Cleanup any pre-existing native ad to prevent memory leaks.
        if (activity.maxAd != null) {
            activity.nativeAdLoader.destroy(activity.maxAd);
        }
        // Save ad for cleanup.
        activity.maxAd = ad;
        // Add ad view to view.
        activity.binding.nativeAdContainer.removeAllViews();
        // Calling removeAllViews before addView leaves the container holding only the newest ad
        // view.
        activity.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
        // Optional click callback
    }
}
