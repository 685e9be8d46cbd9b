/*
 * Vungle play callback that links an ad to one latest-episodes row. Of all the callbacks, only the
 * three-argument onAdEnd acts, handing the row's episode to the holder's syncEpisodeProgress.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play callback of a latest-episode row: once the ad ends, the row's episode is synced and
 * opened. Every other event is ignored.
 */
public class EpisodeVunglePlayListener implements PlayAdCallback {
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder holder;
    public final LatestEpisodes episode;

    public EpisodeVunglePlayListener(LatestEpisodesAdapter.LatestEpisodesViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        // Both boolean flags are ignored, so every ad end of this form triggers the sync.
        holder.syncEpisodeProgress(episode);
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

    /**
     * An ad error leaves the episode unopened, and nothing retries from here.
     */
    @Override
    public void onError(String s, VungleException e) {
    }

    @Override
    public void creativeId(String s) {
    }
}
