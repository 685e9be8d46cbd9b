/*
 * Drives an IronSource interstitial shown before a Media plays. When the ad reports ready, it is
 * shown at the placement read from the player's settings. When the ad closes, the player resumes
 * with the held Media. The load-failure, open, show and click callbacks do nothing.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class IronSourceInterstitialListener implements InterstitialListener {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    public IronSourceInterstitialListener(final IxvaRiaMainPlayer p, final Media m) {
        player = p;
        media = m;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read on every ready event, so it follows whatever the settings hold at
        // that moment.
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(final IronSourceError e) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        player.resumeAfterAd(media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(final IronSourceError e) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
