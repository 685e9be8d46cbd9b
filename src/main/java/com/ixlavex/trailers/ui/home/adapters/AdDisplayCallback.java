/*
 * Reacts to StartApp ad display events for a latest-episodes row. Once the ad is shown, it syncs
 * the row's episode progress and then reloads the adapter's ad. Hide, click and not-displayed
 * events do nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class AdDisplayCallback implements AdDisplayListener {
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder holder;
    public final LatestEpisodes episodes;
    public AdDisplayCallback(LatestEpisodesAdapter.LatestEpisodesViewHolder holder, LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }
    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        holder.syncEpisodeProgress(episodes);
        // Reloading the adapter's shared ad after one has been shown readies it for the next
        // display.
        holder.adapter.startAppAd.loadAd();
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
