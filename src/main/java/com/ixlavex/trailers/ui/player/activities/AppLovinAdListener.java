/*
 * Resumes the player after an AppLovin MAX interstitial. Only the hide callback acts: it hands the
 * held Media back to the player and then loads the player's interstitial again. The load, display,
 * click and both failure callbacks do nothing.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.ixlavex.trailers.data.local.entity.Media;

public class AppLovinAdListener implements MaxAdListener {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    public AppLovinAdListener(final IxvaRiaMainPlayer p, final Media m) {
        player = p;
        media = m;
    }

    @Override
    public void onAdLoaded(final MaxAd advertising) {

    }

    @Override
    public void onAdDisplayed(final MaxAd advertising) {

    }

    @Override
    public void onAdClicked(final MaxAd advertising) {

    }

    @Override
    public void onAdHidden(final MaxAd advertising) {
        player.resumeAfterAd(media);
        // Loading right after the hide refills the player's shared maxInterstitialAd, because a
        // MAX interstitial must be loaded again before it can show another ad.
        player.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd advertising, final MaxError maxError) {
    }
}
