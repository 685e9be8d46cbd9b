/*
 * Vungle load callback for episode-row preloads. It does not store the holder it is given, and it
 * takes no action on either a successful load or an error.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class PlayerEpisodesVunglePreloadCallback implements LoadAdCallback {
    public PlayerEpisodesVunglePreloadCallback(PlayerEpisodesAdapter.EpisodeViewHolder holder){}
    @Override
    public void onAdLoad(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }
}
