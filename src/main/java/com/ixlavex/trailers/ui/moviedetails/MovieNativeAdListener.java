/*
 * Places AppLovin MAX native ads into MovieDetailsActivity. Each newly loaded ad replaces the one
 * shown before, and the old ad is released through the activity's nativeAdLoader. The new ad's
 * view becomes the only child of the native ad container.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Ad listener
 */
public class MovieNativeAdListener extends MaxNativeAdListener
{

    public final MovieDetailsActivity activity;

    public MovieNativeAdListener(final MovieDetailsActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd maxAd)
    {
        // Save ad for cleanup
        if (this.activity.maxAd != null)
        {
            // The previous ad is destroyed before maxAd is overwritten, because afterwards no
            // reference to it would remain for cleanup.
            this.activity.nativeAdLoader.destroy(this.activity.maxAd);
        }
        this.activity.maxAd = maxAd;

        // Add ad view to view
        this.activity.binding.nativeAdContainer.removeAllViews();
        this.activity.binding.nativeAdContainer.addView(nativeAdView);
    }


    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error)
    {
    }


    @Override
    public void onNativeAdClicked(final MaxAd maxAd)
    {
    }

}
