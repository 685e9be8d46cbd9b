/*
 * Interstitial listener that shows its ad as soon as it loads and plays the captured episodes once
 * the user dismisses it; errors and the other events do nothing, so a failed load leaves playback
 * unstarted.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class EpisodeInterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd interstitial;
    public final LatestEpisodes episodes;

    public EpisodeInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd interstitial, LatestEpisodes episodes) {
        this.activity = activity;

        this.interstitial = interstitial;
        this.episodes = episodes;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the interstitial passed to the constructor, not the Ad argument, so this listener
        // must be registered on that same interstitial.
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.playEpisode(episodes);
    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
