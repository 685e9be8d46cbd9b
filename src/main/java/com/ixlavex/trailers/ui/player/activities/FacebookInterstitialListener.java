/*
 * Shows a Facebook interstitial as soon as it loads and resumes the player with the held Media
 * when the ad is dismissed. The error, click, impression and display callbacks do nothing.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final IxvaRiaMainPlayer player;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookInterstitialListener(final IxvaRiaMainPlayer p, final InterstitialAd ad, final Media m) {
        player = p;
        interstitialAd = ad;
        media = m;
    }

    @Override
    public void onAdLoaded(final Ad advertising) {
        // show() is called on the ad given to the constructor, not on the Ad argument, so this
        // listener has to be attached to that same ad.
        interstitialAd.show();
    }

    @Override
    public void onError(final Ad advertising, final AdError adError) {
    }

    @Override
    public void onAdClicked(final Ad advertising) {
    }

    @Override
    public void onLoggingImpression(final Ad advertising) {
    }

    @Override
    public void onInterstitialDisplayed(final Ad advertising) {
    }

    @Override
    public void onInterstitialDismissed(final Ad advertising) {
        player.resumeAfterAd(media);
    }
}
