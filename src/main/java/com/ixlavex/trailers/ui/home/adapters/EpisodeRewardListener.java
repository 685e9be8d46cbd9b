/*
 * Rewarded-video listener that calls syncEpisodeProgress for one episode once the user earns the
 * reward. Only the reward event acts. Closing the ad, failing to show it or clicking it does
 * nothing, so the episode step runs only after a reward is granted.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class EpisodeRewardListener implements RewardedVideoListener {

    /**
     * View holder whose syncEpisodeProgress is called with the stored episode on each reward
     * event.
     */
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder adapterCallback;
    public final LatestEpisodes episode;

    public EpisodeRewardListener(LatestEpisodesAdapter.LatestEpisodesViewHolder adapterCallback, LatestEpisodes episode) {
        this.adapterCallback = adapterCallback;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        adapterCallback.syncEpisodeProgress(episode);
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
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
