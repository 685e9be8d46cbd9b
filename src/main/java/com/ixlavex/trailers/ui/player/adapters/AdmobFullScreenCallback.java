/*
 * Runs when a shown AdMob interstitial closes: it clears the stored ad on the row holder's outer
 * adapter and plays the episode captured by the load callback. All of that state comes through its
 * AdmobLoadCallback.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobLoadCallback loader;

    public AdmobFullScreenCallback(AdmobLoadCallback adLoader) {
        this.loader=adLoader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        // An AdMob interstitial can be shown only once, so the reference is dropped before
        // playback starts.
        loader.listener.outer.interstitialAd = null;
        Timber.Forest.d("The ad was dismissed.", new Object[0]);
        loader.listener.playEpisode(loader.episode, loader.position, loader.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.Forest.d("The ad was shown.", new Object[0]);
    }
}
