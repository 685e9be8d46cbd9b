/*
 * Drives a Facebook Audience Network interstitial for MovieDetailsActivity. Once the ad loads it
 * is shown at once, and when the user dismisses it the pending action for the captured media
 * resumes: stream selection for a rewarded flow, or the downloads dialog otherwise. Load errors
 * are ignored, so when loading fails neither action runs.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class InterstitialDismissListener implements InterstitialAdListener {

    /**
     * Held so that onAdLoaded can show this ad as soon as loading completes.
     */
    public final InterstitialAd ad;

    public final MovieDetailsActivity activity;
    public final boolean rewarded;
    public final Media media;


    public InterstitialDismissListener(final MovieDetailsActivity activity, final InterstitialAd ad, final boolean rewarded, final Media media) {
        this.activity = activity;
        this.ad = ad;
        this.rewarded = rewarded;
        this.media = media;
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Decides what follows from this listener's own fields, not from the Ad argument.
        if (this.rewarded) {
            this.activity.selectStream(this.media);
        } else {
            this.activity.showDownloadsDialog(this.media);
        }
    }


    @Override
    public void onError(final Ad ad, final AdError adError) {
        // Interstitial ad failed to load
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        this.ad.show();
    }


    @Override
    public void onAdClicked(Ad ad) {
        // Interstitial ad clicked
    }


    @Override
    public void onLoggingImpression(Ad ad) {
        // Interstitial ad impression logged
    }
}
