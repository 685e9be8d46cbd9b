/*
 * Listens for display events from an interstitial ad on a latest-episodes row. Only the displayed
 * callback acts: it syncs the episode's progress through the holder and loads another ad on the
 * outer adapter. The hidden, clicked and not-displayed callbacks do nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdDisplayListener implements AdDisplayListener {


    public final LatestEpisodesAdapter.LatestEpisodesViewHolder callback;
    public final LatestEpisodes  episodes;
    public final int  position;

    public EpisodeAdDisplayListener(LatestEpisodesAdapter.LatestEpisodesViewHolder callback, LatestEpisodes episodes, int position) {
        this.callback = callback;
        this.episodes = episodes;
        this.position = position;

    }

    @Override
    public void adDisplayed(Ad ad) {
        // Progress is synced when the ad appears, not when it is hidden, and a fresh ad load
        // follows on the shared startAppAd.
        callback.syncEpisodeProgress(episodes);
        callback.outer.startAppAd.loadAd();



    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
