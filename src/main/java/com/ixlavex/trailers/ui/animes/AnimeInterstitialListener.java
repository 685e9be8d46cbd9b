package com.ixlavex.trailers.ui.animes;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class AnimeInterstitialListener implements InterstitialListener {
    public final AnimeDetailsActivity activity;

    public AnimeInterstitialListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the interstitial as soon as one is ready, using the placement name from the current
     * settings. Load and show failures are ignored.
     */
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(activity.configManager.getSettings().getIronsourceInterstitialPlacementName());
    }

    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    public void onInterstitialAdOpened() {
    }

    public void onInterstitialAdClosed() {
    }

    public void onInterstitialAdShowSucceeded() {
    }

    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    public void onInterstitialAdClicked() {
    }
}
