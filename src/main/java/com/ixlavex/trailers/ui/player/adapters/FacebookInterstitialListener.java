/*
 * Ties a Facebook interstitial to a live TV media item. Once the ad loads it is shown at once, and
 * when the user dismisses it LiveTvAdapter.playMedia starts the stored media on the stored
 * adapter. Errors, clicks and impressions take no action.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final Media media;
    public final InterstitialAd interstitial;
    public final LiveTvAdapter adapter;

    public FacebookInterstitialListener(LiveTvAdapter adapter, InterstitialAd interstitialAd, Media media){
        this.adapter = adapter;
        this.interstitial = interstitialAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        LiveTvAdapter.playMedia(adapter, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // onAdLoaded calls show on this instance, so it must be the ad whose loading reports to
        // this listener.
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
