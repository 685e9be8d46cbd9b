/*
 * Makes the activity's IronSource banner visible once an ad loads. It detaches itself from that
 * banner when a click takes the user out of the app. The failure, click and screen callbacks are
 * empty, so a failed load leaves the banner's visibility unchanged.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerListener implements LevelPlayBannerListener {

    public final MovieDetailsActivity activity;

    public IronSourceBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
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
        // From here on the banner no longer reports to this listener, so a later load will not
        // make the banner visible through it.
        activity.ironSourceBanner.removeBannerListener();
    }

}
