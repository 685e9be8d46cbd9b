/*
 * Facebook Audience Network interstitial listener that shows the held ad as soon as it loads. When
 * the user dismisses it, the episode view holder loads sources for the stored episodes and
 * position. A load error is ignored, so no sources load after a failed ad.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class InterstitialAdCallback implements InterstitialAdListener {
    public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder callback;
    public final InterstitialAd ad;
    public final LatestEpisodes episodes;
    public final int position;

    public InterstitialAdCallback(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder callback, InterstitialAd ad, LatestEpisodes episodes, int position) {
        this.callback = callback;
        this.ad = ad;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        callback.loadEpisodeSources(episodes, position);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored ad field, not the callback's parameter, so the ad this listener was
        // built with is the one displayed.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
