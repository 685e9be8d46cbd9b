/*
 * Receives rewarded-video events for one episode row and, when the user earns the reward, asks the
 * row's holder to load that episode's sources and requests the next rewarded video. Each LevelPlay
 * callback forwards to the matching legacy handler, and every handler except the reward one is
 * empty, so the reward is the only event with an effect.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class RewardedVideoRewardHandler implements RewardedVideoListener, com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener {
    /**
     * Holder that loads sources once the reward arrives; episode and position are captured at
     * construction and passed back unchanged.
     */
    public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder callback;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedVideoRewardHandler(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder callback, LatestEpisodes episode, int position) {
        this.callback = callback;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Unlocks the episode first, then asks IronSource to load another rewarded video for the
        // next request.
        this.callback.loadEpisodeSources(this.episode, this.position);
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    // The served SDK (8.10.0) reports through LevelPlayRewardedVideoListener: each event goes on to
    // the matching handler above.
    @Override
    public void onAdAvailable(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // Availability changes end in an empty handler, so this listener keeps no record of
        // whether an ad is ready.
        onRewardedVideoAvailabilityChanged(true);
    }

    @Override
    public void onAdUnavailable() {
        onRewardedVideoAvailabilityChanged(false);
    }

    @Override
    public void onAdOpened(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdOpened();
    }

    @Override
    public void onAdShowFailed(IronSourceError error, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdShowFailed(error);
    }

    @Override
    public void onAdClicked(Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdClicked(placement);
    }

    @Override
    public void onAdRewarded(Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // The only forwarded event that acts: it reaches onRewardedVideoAdRewarded and so loads
        // the episode's sources.
        onRewardedVideoAdRewarded(placement);
    }

    @Override
    public void onAdClosed(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdClosed();
    }
}
