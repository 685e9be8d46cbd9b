/*
 * Ad play callback that, once an ad finishes, goes on to the episode's sources and then asks the
 * Vungle SDK to load another ad for the configured placement. Only the three-argument onAdEnd does
 * any work. Every other event, including onError, is an empty handler, so the error callback never
 * reaches loadEpisodeSources.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class EpisodeAdPlayCallback implements PlayAdCallback {

    public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder callback;
    public final LatestEpisodes episode;
    /**
     * Passed back unchanged to loadEpisodeSources together with the episode.
     */
    public final int index;

    public EpisodeAdPlayCallback(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder callback, LatestEpisodes episode, int index) {
        this.callback = callback;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        callback.loadEpisodeSources(episode, index);
        // The placement id is read from the adapter's settings when the ad ends. The outcome of
        // the load is ignored, because both LoadAdCallback methods are empty.
        Vungle.loadAd(callback.adapter.appSettings.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String s) {

            }

            @Override
            public void onError(String s, VungleException e) {

            }
        });
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }

    @Override
    public void creativeId(String s) {

    }
}
