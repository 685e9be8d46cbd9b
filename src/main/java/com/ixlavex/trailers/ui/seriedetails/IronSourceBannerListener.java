/*
 * Reacts to ironSource LevelPlay banner events on the details screen. A loaded banner makes
 * activity.ironSourceBannerLayout visible. Leaving the app through the ad detaches the layout's
 * banner listener, so later banner events are no longer delivered to it. Other events are ignored,
 * so a failed load leaves the layout as it was.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerListener implements LevelPlayBannerListener {
    public final SerieDetailsActivity activity;

    public IronSourceBannerListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdLoaded(AdInfo adInfo) {
        activity.ironSourceBannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {

    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {

    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
        activity.ironSourceBannerLayout.removeBannerListener();

    }


}
