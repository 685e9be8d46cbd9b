/*
 * Ties an IronSource rewarded video to one latest-episodes row. Only the reward callback acts: it
 * passes the row's episode to the holder's syncEpisodeProgress and then asks IronSource to load
 * another rewarded video. If a video is closed or fails to show without a reward, this listener
 * does nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

/**
 * IronSource rewarded-video listener of a latest-episode row: the reward syncs and opens the
 * episode, then the next rewarded video is requested. Other events do nothing.
 */
public class EpisodeIronSourceRewardListener implements RewardedVideoListener {
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder holder;
    public final LatestEpisodes episode;

    public EpisodeIronSourceRewardListener(LatestEpisodesAdapter.LatestEpisodesViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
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
        holder.syncEpisodeProgress(episode);
        // The next video is requested only after a reward. A failed show or a close without reward
        // requests none here.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
