/*
 * Interstitial ad listener that drives a load, show, play sequence. When the ad finishes loading
 * it is shown at once, and when the user dismisses it the activity resumes the captured history
 * entry for the media. Errors, clicks, impressions and the displayed event are ignored, so a
 * failed load never reaches playFromHistory through this listener.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;

public class InterstitialDismissListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final History history;
    public final Media media;

   public InterstitialDismissListener(SerieDetailsActivity activity, InterstitialAd interstitialAd, History history, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.playFromHistory(history, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown from the load callback, so show() only runs once content is available.
        this.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
