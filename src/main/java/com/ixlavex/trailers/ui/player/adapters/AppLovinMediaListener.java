/*
 * Handles AppLovin MAX interstitial events for a media item in the paging list. When the
 * interstitial is hidden, it plays the captured media through the outer paging adapter and then
 * reloads that adapter's shared interstitial. All other events are ignored, so playback never
 * starts from a failure here.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.ixlavex.trailers.data.local.entity.Media;

public class AppLovinMediaListener implements MaxAdListener {

    public final SeriesMediaPagingAdapter.MediaViewHolder host;
    public final Media media;

    public AppLovinMediaListener(SeriesMediaPagingAdapter.MediaViewHolder host, Media media) {
        this.host = host;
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
        host.outer.playMedia(media);
        // The reload follows playback, so the one interstitial stored on the outer adapter is
        // ready for the next title.
        host.outer.applovinInterstitial.loadAd();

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
