/*
 * Reacts to the end of a Vungle rewarded ad. Only the three-argument onAdEnd does any work: it
 * resumes the episode, either through the owner's actions or through the adapter's static player,
 * then requests a fresh ad for the placement held in settings. Every other callback is empty.
 */
package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Continues with the chosen episode once the rewarded ad has ended and loads the next ad.
 */
public class AnimeAdCallback implements PlayAdCallback {
    public final EpisodeAdapter.AnimeDetailsActions owner;
    public final boolean reloadOnEnd;
    public final Episode episode;
    public final int position;

    public AnimeAdCallback(EpisodeAdapter.AnimeDetailsActions owner, boolean reloadOnEnd, Episode episode, int position) {
        this.owner = owner;
        this.reloadOnEnd = reloadOnEnd;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // The flag picks the route: true goes through owner.loadEpisode with the list position,
        // and false plays the episode straight away on the owner's activity.
        if (reloadOnEnd) {
            owner.loadEpisode(episode, position);
        } else {
            EpisodeAdapter.playEpisode(owner.activity, episode);
        }
        // Runs whatever completed or isCTAClicked say, and both load callbacks are empty, so the
        // result of this preload is not acted on.
        Vungle.loadAd(owner.adapter.settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {

            }
        });
    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdStart(String placementId) {

    }

    /**
     * This single-argument variant does nothing; all end-of-ad handling lives in the
     * three-argument onAdEnd above.
     */
    @Override
    public void onAdEnd(String placementId) {

    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }
}
