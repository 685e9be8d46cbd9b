package com.ixlavex.trailers.ui.streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Puts each loaded native ad into the activity's adContainer and keeps only the latest one in
 * activity.maxAd.
 */
public class StreamingNativeAdListener extends MaxNativeAdListener {
    public final StreamingetailsActivity activity;

    public StreamingNativeAdListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Clean up any pre-existing native ad to prevent memory leaks.
        if (activity.maxAd != null) {
            // This must run before maxAd is overwritten, or the old ad can no longer be destroyed.
            activity.nativeAdLoader.destroy(activity.maxAd);
        }

        // Save ad for cleanup.
        activity.maxAd = ad;

        // Add ad view to view.
        activity.binding.adContainer.removeAllViews();
        activity.binding.adContainer.addView(nativeAdView);
    }

    /**
     * Failures are ignored; the container keeps whatever it showed before.
     */
    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
        // Optional click callback
    }
}
