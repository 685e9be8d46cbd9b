/*
 * Handles full-screen ad events for EpisodeDetailsActivity by clearing its interstitialAd when an
 * ad is dismissed or fails to show, so a spent ad object is not kept.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class EpisodeAdCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeAdCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        // Runs only after the reference above is cleared, so the activity's field no longer holds
        // the dismissed ad while showAd runs.
        activity.showAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
