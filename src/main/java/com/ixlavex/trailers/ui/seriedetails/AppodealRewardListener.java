/*
 * Lets an episode go ahead once an Appodeal rewarded video finishes: it plays at its position
 * through the host when loadAfter is true, and opens otherwise. Unlike the AppLovin listener it
 * requests no new ad, and every other callback does nothing.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.model.episode.Episode;

public class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeAdapter.SerieDetailsActions host;
    public final boolean loadAfter;
    public final Episode episode;
    public final int position;

    public AppodealRewardListener(EpisodeAdapter.SerieDetailsActions host, boolean loadAfter, Episode episode, int position) {
        this.host = host;
        this.loadAfter = loadAfter;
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
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not checked; finishing the video is enough to continue.
        if (loadAfter) {
            host.playEpisode(episode, position);
        } else {
            EpisodeActions.openEpisode(host.owner, episode);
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
