/*
 * Puts each AppLovin MAX native ad into the details screen's container, keeping one ad alive at a
 * time through activity.maxNativeAd.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class SerieNativeAdListener extends MaxNativeAdListener {
    public final SerieDetailsActivity activity;

    public SerieNativeAdListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // The previous ad is destroyed through the loader before its reference is overwritten,
        // since nothing would point to it afterwards.
        if (activity.maxNativeAd != null) {
            activity.maxNativeAdLoader.destroy(activity.maxNativeAd);
        }
        activity.maxNativeAd = maxAd;
        // Clearing first leaves only the new ad view in the container.
        activity.binding.maxNativeAdContainer.removeAllViews();
        activity.binding.maxNativeAdContainer.addView(maxNativeAdView);
    }

    /**
     * A failed load changes nothing, so any ad already showing stays.
     */
    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) {



    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }
}
