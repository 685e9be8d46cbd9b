/*
 * An AppLovin MAX ad view listener for the details screen. It ignores every event, including load
 * and display failures and expand or collapse, and keeps no reference to the activity it is given,
 * so it never changes the screen.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class SerieAdViewListener implements MaxAdViewAdListener {
    public SerieAdViewListener(SerieDetailsActivity activity) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

}
