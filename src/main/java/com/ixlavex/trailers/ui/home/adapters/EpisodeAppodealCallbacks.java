/*
 * Ties one row's holder and episode to Appodeal's rewarded-video events, both fixed at
 * construction, and responds only to the finish event.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

/**
 * Appodeal rewarded-video callbacks of a latest-episode row: only a finished video syncs and opens
 * the episode, so closing early opens nothing.
 */
public class EpisodeAppodealCallbacks implements RewardedVideoCallbacks {
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder holder;
    public final LatestEpisodes episode;

    public EpisodeAppodealCallbacks(LatestEpisodesAdapter.LatestEpisodesViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    /**
     * Load, show, failure, expiry and click events need no handling, so the row stays as it is
     * until a video finishes.
     */
    @Override
    public void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The reward amount v and label s are ignored; reaching the end is enough to hand the
        // stored episode to the holder.
        holder.syncEpisodeProgress(episode);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
