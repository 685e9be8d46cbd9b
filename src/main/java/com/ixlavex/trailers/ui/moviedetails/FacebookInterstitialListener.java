/*
 * Shows an Audience Network interstitial as soon as it loads. Once the user dismisses it, the held
 * media goes to the notification launch activity's handleMedia. The display, error, click and
 * impression callbacks do nothing.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class FacebookInterstitialListener implements InterstitialAdListener {

    public final MovieNotificationLaunchActivity activity;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener(MovieNotificationLaunchActivity activity, InterstitialAd ad, Media media) {
        this.activity = activity;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is the only path to handleMedia, so the media is handled only after the ad was
        // shown and closed.
        activity.handleMedia(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
