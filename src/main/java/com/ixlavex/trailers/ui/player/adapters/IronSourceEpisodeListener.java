package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ixlavex.trailers.data.model.episode.Episode;

/**
 * IronSource interstitial listener for one episode row, carrying the episode, its position and the
 * context needed to play it.
 */
public class IronSourceEpisodeListener implements InterstitialListener {
    public final PlayerEpisodesAdapter.EpisodeViewHolder host;
    public final Episode episode;
    public final int position;
    public final Context context;

    public IronSourceEpisodeListener(PlayerEpisodesAdapter.EpisodeViewHolder host, Episode episode, int position, Context context) {
        this.host = host;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialAdReady() {
        // called when the ad is ready to be shown
        IronSource.showInterstitial(host.outer.appConfig.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        // called when there was an attempt to load the ad but it failed
    }

    @Override
    public void onInterstitialAdOpened() {
        // called when the ad is opened
    }

    /**
     * The episode starts only when the ad closes, with the stored position and context. Neither a
     * load failure nor a show failure starts it.
     */
    @Override
    public void onInterstitialAdClosed() {
        // called when the ad view is closed
        host.playEpisode(episode, position, context);

    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        // called when the ad was shown successfully
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        // called when the ad was failed to show
    }

    @Override
    public void onInterstitialAdClicked() {
        // called when the ad was clicked
    }
}
