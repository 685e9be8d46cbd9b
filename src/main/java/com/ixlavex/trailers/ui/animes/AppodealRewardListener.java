/*
 * Carries a pending episode action through an Appodeal rewarded video. Once the video reports
 * finished, the episode either plays at the stored position or, when directPlay is false, starts
 * downloading through the adapter. The episode, position and choice are final fields set at
 * construction, so each request needs its own listener. Every other callback does nothing.
 */
package com.ixlavex.trailers.ui.animes;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.model.episode.Episode;

public class AppodealRewardListener implements RewardedVideoCallbacks {
    private final EpisodeAdapter.AnimeDetailsActions owner;
    private final boolean directPlay;
    private final Episode episode;
    private final int position;

    public AppodealRewardListener(
            EpisodeAdapter.AnimeDetailsActions owner,
            boolean directPlay,
            Episode episode,
            int position) {
        this.owner = owner;
        this.directPlay = directPlay;
        this.episode = episode;
        this.position = position;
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

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // Only the finished callback triggers the action; onRewardedVideoClosed takes no action.
        if(directPlay) {
            owner.playEpisode(episode, position);
        } else {
            // startDownload is static and takes the adapter explicitly, here the one held by the
            // owner.
            EpisodeAdapter.startDownload(owner.adapter, episode);
        }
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
