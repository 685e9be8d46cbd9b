package com.ixlavex.trailers.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the stored interstitial of a {@link SeriesMediaPagingAdapter} and plays the
 * selected media once the ad is dismissed.
 */
public class AdFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public AdFullScreenCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before playing so the owner keeps no ad that was already shown.
        owner.owner.adMobInterstitial = null;
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);
        // This plays the media the load callback was created with.
        owner.owner.playMedia(owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }
}
