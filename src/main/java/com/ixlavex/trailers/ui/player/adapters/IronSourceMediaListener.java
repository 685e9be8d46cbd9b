package com.ixlavex.trailers.ui.player.adapters;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ixlavex.trailers.data.local.entity.Media;

/**
 * IronSource interstitial listener for the paging adapter.
 */
public class IronSourceMediaListener implements InterstitialListener {
    public final SeriesMediaPagingAdapter presenter;
    public final Media media;

    public IronSourceMediaListener(SeriesMediaPagingAdapter presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }
    @Override
    public void onInterstitialAdReady() {
        // called when the ad is ready to be shown
        IronSource.showInterstitial(presenter.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        // called when there was an attempt to load the ad but it failed
    }

    @Override
    public void onInterstitialAdOpened() {
        // called when the ad is opened
    }

    /**
     * Playback of the media starts only when the ad closes. Neither a load failure nor a show
     * failure starts it from here.
     */
    @Override
    public void onInterstitialAdClosed() {
        // called when the ad view is closed
        presenter.playMedia(media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        // called when the ad was shown successfully
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        // called when the ad was failed to show
    }

    @Override
    public void onInterstitialAdClicked() {
        // called when the ad was clicked
    }
}
