/*
 * Shows a Facebook interstitial once it has loaded, and plays the held series media through the
 * adapter when the user dismisses it.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class FacebookSeriesGenreInterstitialListener implements InterstitialAdListener {
    /**
     * The ad instance itself is kept because onAdLoaded shows this field, not the Ad argument it
     * receives.
     */
    public final InterstitialAd ad;
    public final SeriesMediaPagingAdapter outer;
    public final Media media;

    public FacebookSeriesGenreInterstitialListener(SeriesMediaPagingAdapter outer, InterstitialAd ad, Media media) {
        this.outer = outer;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        ;
    }

    @Override
    public void onAdClicked(Ad ad) {
        ;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        ;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        ;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is the one callback that passes the media to the adapter's playMedia.
        outer.playMedia(media);
    }
}
