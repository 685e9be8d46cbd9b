/*
 * Vungle load callback for a live TV row that does nothing on a successful load or on a
 * VungleException, so neither outcome changes playback from here.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.ui.player.adapters.LiveTvAdapter.LiveTvViewHolder;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleNoOpLoadCallbackB implements LoadAdCallback {

    public VungleNoOpLoadCallbackB(LiveTvViewHolder owner) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
