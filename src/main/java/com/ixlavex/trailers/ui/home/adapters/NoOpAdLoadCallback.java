/*
 * Vungle load callback that does nothing, both when an ad loads and when loading fails; the
 * constructor ignores its view holder.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class NoOpAdLoadCallback implements LoadAdCallback {

    public NoOpAdLoadCallback(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder adapterCallbackA) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException e) {
    }
}
