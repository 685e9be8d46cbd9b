package com.ixlavex.trailers.ui.seriedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Every Facebook ad event is ignored, and the activity argument is not kept.
 * Built with an interstitial, history and media (the watch-ads dialog), it shows the interstitial
 * once loaded and plays the media from its history when the interstitial is dismissed.
 */
public class SerieFacebookAdListener implements InterstitialAdListener {
    public SerieDetailsActivity activity;
    public InterstitialAd interstitialAd;
    public History history;
    public Media media;

    public SerieFacebookAdListener(SerieDetailsActivity activity) {
    }

    public SerieFacebookAdListener(SerieDetailsActivity activity, InterstitialAd interstitialAd, History history, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (activity != null) {
            activity.playFromHistory(history, media);
        }
    }
}
