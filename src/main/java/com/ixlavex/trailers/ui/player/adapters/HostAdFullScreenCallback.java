package com.ixlavex.trailers.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the stored interstitial of a {@link MediaAdapter} and starts
 * playback once the ad is dismissed.
 */
public class HostAdFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback owner;

    public HostAdFullScreenCallback(AdMobInterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before playback so the presenter keeps no ad that was already shown.
        owner.presenter.adMobInterstitial = null;
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);
        // This plays the media that was given to the load callback.
        MediaAdapter.startPlayback(owner.presenter, owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }
}
