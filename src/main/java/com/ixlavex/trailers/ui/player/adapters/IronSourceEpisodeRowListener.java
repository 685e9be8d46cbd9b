/*
 * Drives an IronSource interstitial in front of an episode. As soon as the ad is ready, it is
 * shown at the placement named in the app settings. When the ad closes, the stored episode plays
 * through the row's view holder. Failures to load or show have empty handlers, so in those cases
 * this listener never starts the episode.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ixlavex.trailers.data.model.episode.Episode;

public class IronSourceEpisodeRowListener implements InterstitialListener {

    public final PlayerEpisodesAdapter.EpisodeViewHolder listener;
    public final Episode episode;
    public final int position;
    public final Context context;

    public IronSourceEpisodeRowListener(PlayerEpisodesAdapter.EpisodeViewHolder listener,
                                      Episode episode,
                                      int position,
                                      Context context) {
        this.listener = listener;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialAdReady() {


        // Showing happens inside the ready callback, so the ad appears right after loading
        // finishes. The placement name is read from the adapter's app config at that moment.
        IronSource.showInterstitial(listener.adapter.appConfig.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {

        listener.playEpisode(episode, position, context);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
