/*
 * Loads an episode once its rewarded video has been watched to the end. Only
 * onRewardedVideoFinished acts; every other callback is empty, so a video that fails to load,
 * fails to show, expires or is closed loads nothing. The type string chooses the owner method, and
 * position is passed only on the series route.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class LatestEpisodeAppodealRewardListener implements RewardedVideoCallbacks {


    public final AnimeListController.AnimeListOwner callback;
    public final String type;
    public final  LatestEpisodes  episodes;
    /**
     * Index of the episode in the owner's list; only the "serie" branch passes it on.
     */
    public final int  position;

    public LatestEpisodeAppodealRewardListener(AnimeListController.AnimeListOwner callback, String type, LatestEpisodes episodes, int position ) {
        this.callback = callback;
        this.type = type;
        this.episodes = episodes;
        this.position = position;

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

        // type must be non-null, since equals is called on it. Only the exact string "serie" takes
        // this branch; any other value, such as "anime", goes to onLoadAnimeEpisode with the
        // episodes alone.
        if (type.equals("serie")) {

            callback.onLoadSerieEpisode(episodes,position);
        }
        else callback.onLoadAnimeEpisode(episodes);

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
