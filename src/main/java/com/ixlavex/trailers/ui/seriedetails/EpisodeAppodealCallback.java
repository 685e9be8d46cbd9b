/*
 * Rewarded-video listener for one set of episodes on EpisodeDetailsActivity: the only event it
 * acts on is a finished video, which makes the activity play the stored episodes, while load,
 * show, click, close and expiry events are ignored.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class EpisodeAppodealCallback implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeAppodealCallback(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
    public void onRewardedVideoFinished(double amount, String name) {
        // Playback is tied to the finished event, not to closing, so a video closed without this
        // callback never starts the episodes.
        activity.playEpisode(episodes);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
