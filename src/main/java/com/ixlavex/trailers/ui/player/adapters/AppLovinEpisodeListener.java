/*
 * Handles AppLovin MAX interstitial events for one episode row. Only the hidden event acts: it
 * plays the captured episode at its list position through the view holder, then asks the outer
 * adapter's shared interstitial to load again. Every other callback is empty, including load and
 * display failures, so in this listener playback starts only once the ad is dismissed.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.ixlavex.trailers.data.model.episode.Episode;

public class AppLovinEpisodeListener implements MaxAdListener {

    public final PlayerEpisodesAdapter.EpisodeViewHolder host;
    public final Episode episode;
    public final int position;
    public final Context context;

    public AppLovinEpisodeListener(PlayerEpisodesAdapter.EpisodeViewHolder host, Episode episode, int position, Context context) {
        this.host = host;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        host.playEpisode(episode, position, context);
        // The reload comes after playback, so the single interstitial kept on the outer adapter
        // has a new ad ready for the next episode tap.
        host.outer.maxInterstitial.loadAd();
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
