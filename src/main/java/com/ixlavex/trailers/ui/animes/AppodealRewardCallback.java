/*
 * Handles Appodeal rewarded video callbacks and ties a reward to one episode request: when a video
 * finishes, the activity loads the episode source for the History and Media captured at
 * construction. Every other callback does nothing, so a failed load, a failed show or a close
 * never starts the source load.
 */
package com.ixlavex.trailers.ui.animes;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;

public class AppodealRewardCallback implements RewardedVideoCallbacks {

    public final History history;

    public final Media media;

    @Override
    public void onRewardedVideoShown() {
        //Do nothing
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored; reaching this callback is all that matters.
        activity.loadEpisodeSource(history, media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    public AppodealRewardCallback(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    public final AnimeDetailsActivity activity;
}
