/*
 * Shows a loaded interstitial ad and, once the user dismisses it, opens the given Media through
 * the presenter. The type string chosen by the caller picks which load method runs. Error,
 * display, click and impression callbacks do nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class MediaInterstitialAdListener implements InterstitialAdListener {



    public final MediaDetailsFragment.MediaActionListener presenter;
    public final InterstitialAd interstitialAd;
    public final String type;
    public final Media media;


    public MediaInterstitialAdListener(MediaDetailsFragment.MediaActionListener presenter, InterstitialAd interstitialAd, String type, Media media) {
        this.presenter = presenter;
        this.interstitialAd = interstitialAd;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
// Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Matching is exact and case-sensitive: "anime" calls onLoadAnime, while "Anime" or any
        // other unlisted string throws IllegalStateException inside the dismiss callback.
        switch (type) {
            case "movie":
                presenter.onLoadMovie(media);
                break;
            case "serie":
                presenter.onLoadSerie(media);
                break;
            case "anime":
                presenter.onLoadAnime(media);
                break;
            case "streaming":
                presenter.onLoadStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }

    }

    /**
     * Nothing is loaded from here, so an ad that fails never reaches the dispatch on dismiss.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
// Ad error callback
    }

    /**
     * The ad is shown as soon as it finishes loading, so dismissal, and with it the media load,
     * follows from this call.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed// Show the ad
        interstitialAd.show();

    }

    @Override
    public void onAdClicked(Ad ad) {
// Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
// Ad impression logged callback
    }
}
