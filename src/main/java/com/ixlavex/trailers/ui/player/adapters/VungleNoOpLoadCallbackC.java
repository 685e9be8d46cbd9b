/*
 * Vungle load callback for a live TV row whose success and error methods are both empty; a load
 * result, good or bad, causes no action here.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.ui.player.adapters.LiveTvAdapter.LiveTvViewHolder;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleNoOpLoadCallbackC implements LoadAdCallback {

    public VungleNoOpLoadCallbackC(LiveTvViewHolder owner) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
