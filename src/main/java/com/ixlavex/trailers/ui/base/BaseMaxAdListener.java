/*
 * Implements every ad-view callback with an empty body. Attaching it to an ad view therefore
 * produces no reaction in the app to loads, display, clicks, failures, or expand and collapse
 * events.
 */
package com.ixlavex.trailers.ui.base;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class BaseMaxAdListener implements MaxAdViewAdListener {

    public BaseMaxAdListener(BaseActivity activity) {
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
