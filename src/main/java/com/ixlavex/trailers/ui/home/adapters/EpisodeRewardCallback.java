/*
 * Appodeal rewarded-video callback that, once a video finishes, has the held episode view holder
 * load sources for the stored episodes and position. Every other callback is empty, so a failed
 * load, a failed show or an early close never loads sources.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class EpisodeRewardCallback implements RewardedVideoCallbacks {
    public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder callback;
    public final LatestEpisodes episodes;
    public final int position;

    public EpisodeRewardCallback(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder callback, LatestEpisodes episodes, int position) {
        this.callback = callback;
        this.episodes = episodes;
        this.position = position;
    }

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

    /**
     * The amount and currency arguments are ignored; reaching this callback alone triggers the
     * load.
     */
    @Override
    public void onRewardedVideoFinished(double v, String s) {
        callback.loadEpisodeSources(episodes, position);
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
