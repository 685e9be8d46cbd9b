/*
 * A Vungle load callback for an episode row that does not keep the view holder passed to it and
 * has empty handlers for both load success and load errors.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleEpisodeRowLoadCallback implements LoadAdCallback {

    public VungleEpisodeRowLoadCallback(PlayerEpisodesAdapter.EpisodeViewHolder listener) {
        
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
