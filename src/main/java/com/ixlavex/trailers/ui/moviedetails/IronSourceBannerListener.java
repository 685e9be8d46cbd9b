package com.ixlavex.trailers.ui.moviedetails;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Keeps the IronSource banner hidden until it loads; only loading and leaving the app have
 * effects.
 */
public class IronSourceBannerListener implements BannerListener {

    public final MovieDetailsActivity activity;

    public IronSourceBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        // Failed loads leave the banner's visibility unchanged.
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdScreenPresented() {

    }

    @Override
    public void onBannerAdScreenDismissed() {

    }

    @Override
    public void onBannerAdLeftApplication() {
        // Once the user leaves through the banner, no further banner events reach this activity.
        activity.ironSourceBanner.removeBannerListener();
    }

}
