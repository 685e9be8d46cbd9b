/*
 * Resumes media playback after an AppLovin MAX interstitial closes. onAdHidden hands the stored
 * media to MediaAdapter.startPlayback and then reloads the adapter's interstitial for the next
 * item. Every other callback is empty, so load or display failures do not start playback here.
 */
package com.ixlavex.trailers.ui.player.adapters;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.ixlavex.trailers.data.local.entity.Media;

public  class ApplovinMediaAdListener implements MaxAdListener {

    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public ApplovinMediaAdListener(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {

        MediaAdapter.startPlayback(owner.adapter, media);
        // Reuses the same interstitial instance on the adapter, so every row's listener shares one
        // loaded ad.
        owner.adapter.maxInterstitialAd.loadAd();


    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {

    }
}
