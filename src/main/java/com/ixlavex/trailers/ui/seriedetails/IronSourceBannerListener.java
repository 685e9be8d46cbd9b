package com.ixlavex.trailers.ui.seriedetails;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Shows the IronSource banner layout only once an ad has loaded.
 */
public class IronSourceBannerListener implements BannerListener {
    public final SerieDetailsActivity activity;

    public IronSourceBannerListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onBannerAdLoaded() {
        activity.bannerLayout.setVisibility(View.VISIBLE);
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
        // Listener is removed after the user leaves the app from the banner, so later banner
        // events no longer reach here.
        activity.bannerLayout.removeBannerListener();

    }


}
