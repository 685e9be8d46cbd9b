/*
 * IronSource interstitial listener bound to one player activity, the HomeResponse of episodes to
 * continue with, and a step index. When the ad is ready it is shown at once. When it closes,
 * playback resumes through one of two next-episode methods on the activity, chosen by the
 * controller's source type. Both the older InterstitialListener methods and the LevelPlay methods
 * are implemented, and each LevelPlay event calls its older counterpart, so either reporting style
 * reaches the same handlers.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

/**
 * Shows the IronSource interstitial once it is ready and plays the next episode when it is closed
 */
public class InterstitialCallback implements InterstitialListener, com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener {

    /**
     * Activity that supplies the placement setting and receives the next-episode call. The ad and
     * stepIndex are handed to it unchanged when the interstitial closes.
     */
    public final IxvaRiaMainPlayer player;
    public final HomeResponse ad;
    public final int stepIndex;

    public InterstitialCallback(IxvaRiaMainPlayer ironsourceInterstitial, HomeResponse nextAd, int resultStepIndex) {
        this.player=ironsourceInterstitial;
        this.ad=nextAd;
        this.stepIndex = resultStepIndex;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name is read from the activity's settings when the ad becomes ready, not
        // when this listener is built.
        IronSource.showInterstitial( player.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {

        // A source type of exactly "1" routes to playNextEpisodeFromSource, and any other string
        // routes to playNextEpisode. The controller must be a PlayerBindings or the cast throws.
        if (((PlayerBindings) player.getPlayerController()).getSourceType().equals("1")) {
            player.playNextEpisodeFromSource(ad, stepIndex);
        } else {
            player.playNextEpisode(ad, stepIndex);
        }

    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdClicked() {

    }

    // The served SDK (8.10.0) reports through LevelPlayInterstitialListener: each event goes on to
    // the matching handler above.
    @Override
    public void onAdReady(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onInterstitialAdReady();
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        onInterstitialAdLoadFailed(ironSourceError);
    }

    @Override
    public void onAdOpened(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onInterstitialAdOpened();
    }

    @Override
    public void onAdShowSucceeded(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onInterstitialAdShowSucceeded();
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onInterstitialAdShowFailed(ironSourceError);
    }

    @Override
    public void onAdClicked(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onInterstitialAdClicked();
    }

    @Override
    public void onAdClosed(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onInterstitialAdClosed();
    }
}
