/*
 * Vungle load callback that ignores both load results and drops the LatestEpisodesViewHolder
 * passed to its constructor.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class NoOpAdLoadCallbackB implements LoadAdCallback {

    public NoOpAdLoadCallbackB(LatestEpisodesAdapter.LatestEpisodesViewHolder latestEpisodesViewHolder) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException e) {
    }
}
