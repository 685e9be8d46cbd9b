/*
 * Rewarded-video callback for the latest-episodes list: when a video finishes, the held view
 * holder syncs progress for the stored episodes. Unlike the episode-source callback it carries no
 * position. The other callbacks are empty, so failures and early closes do nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class LatestEpisodeRewardCallback implements RewardedVideoCallbacks {
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder callback;
    public final LatestEpisodes episodes;

    public LatestEpisodeRewardCallback(LatestEpisodesAdapter.LatestEpisodesViewHolder callback, LatestEpisodes episodes) {
        this.callback = callback;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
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

    /**
     * The reward amount and name are ignored.
     */
    @Override
    public void onRewardedVideoFinished(double v, String s) {
        callback.syncEpisodeProgress(episodes);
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
