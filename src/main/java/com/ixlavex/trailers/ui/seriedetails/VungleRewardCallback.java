/*
 * Lets an episode go ahead when a Vungle rewarded ad ends: it plays at its position through the
 * host when loadAfter is true, and opens otherwise. Before that, it asks Vungle to load the next
 * ad for the reward placement named in the settings, so a later tap can show one. The outcome is
 * the same whether or not the ad was completed or its call to action was clicked.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.ixlavex.trailers.data.model.episode.Episode;

public class VungleRewardCallback implements PlayAdCallback {
    public final EpisodeAdapter.SerieDetailsActions host;
    public final boolean loadAfter;
    public final Episode episode;
    public final int position;

    public VungleRewardCallback(EpisodeAdapter.SerieDetailsActions host, boolean loadAfter, Episode episode, int position) {
        this.host = host;
        this.loadAfter = loadAfter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // The load callback ignores both success and error, so a failed preload is not reported
        // here.
        Vungle.loadAd(host.adapter.settingsManager.getSettings().getVungleRewardPlacementName(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
            }

            @Override
            public void onError(String id, VungleException e) {

            }
        });

        // The completed flag is not checked, so an ad closed before its end still lets the episode
        // continue.
        if (loadAfter) {
            host.playEpisode(episode, position);
        } else {
            EpisodeActions.openEpisode(host.owner, episode);
        }
    }


    @Override
    public void onAdClick(String id) {

    }

    /**
     * Nothing happens on the reward event; continuing depends on onAdEnd alone.
     */
    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }


    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void onAdViewed(String id) {

    }
}
