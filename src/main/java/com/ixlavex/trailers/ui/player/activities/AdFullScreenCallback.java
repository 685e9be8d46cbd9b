/*
 * Resumes playback after a full-screen interstitial: on dismissal it clears the player's stored ad
 * and plays the media held by the InterstitialLoadCallback it was built from, while showing the ad
 * only writes a log line.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loader;

    public AdFullScreenCallback(InterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first so the player no longer holds an ad that has already been shown.
        this.loader.player.interstitialAd = null;
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);
        this.loader.player.playMedia(this.loader.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }
}
