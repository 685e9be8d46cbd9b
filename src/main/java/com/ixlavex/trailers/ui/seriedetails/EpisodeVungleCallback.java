/*
 * Play callback for one set of episodes on EpisodeDetailsActivity that starts playback when an ad
 * ends; every other event, including errors and rewards, is ignored.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class EpisodeVungleCallback implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeVungleCallback(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        activity.playEpisode(episodes);
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }

    @Override
    public void onAdRewarded(String s) {

    }
}
