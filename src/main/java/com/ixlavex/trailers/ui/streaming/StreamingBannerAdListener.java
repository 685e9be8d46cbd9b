/*
 * Listener for AppLovin MAX banner ad views in which every callback is empty, so load, display,
 * click, expand and failure events change nothing.
 */
package com.ixlavex.trailers.ui.streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class StreamingBannerAdListener implements MaxAdViewAdListener {

    public StreamingBannerAdListener(StreamingetailsActivity activity) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * A failed load leaves the screen as it is, and nothing here retries.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
