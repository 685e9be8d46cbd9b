/*
 * Finishes an episode-row interstitial: on dismissal it clears the row adapter's stored ad, logs
 * through Timber, then plays the episode saved in the owning load callback.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialDismissCallback extends FullScreenContentCallback {

    public final EpisodeRowInterstitialLoadCallback owner;

    public InterstitialDismissCallback(EpisodeRowInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before playback, so the adapter no longer holds an ad that has already
        // been shown.
        owner.owner.adapter.interstitialAd = null;
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);
        owner.owner.playEpisode(owner.episode, owner.position, owner.context);
    }


    @Override
    public void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }
}
