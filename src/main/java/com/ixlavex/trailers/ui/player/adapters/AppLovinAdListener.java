/*
 * Resumes playback of a stored Media once an AppLovin MAX interstitial is hidden, then starts
 * loading the next ad on the adapter. The load, display, click and failure callbacks are empty, so
 * a failed ad never starts playback through this listener.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter.MediaViewHolder;

public class AppLovinAdListener implements MaxAdListener {

    public final MediaViewHolder owner;
    public final Media media;

    public AppLovinAdListener(MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Playback starts before the reload, so the adapter's shared applovinAd is refilled only
        // after the viewer is back in the media.
        owner.playEpisode(media);
        owner.adapter.applovinAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
