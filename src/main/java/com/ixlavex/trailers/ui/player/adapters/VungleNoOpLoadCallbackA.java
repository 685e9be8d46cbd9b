/*
 * Vungle load callback for a media row that ignores both the loaded placement id and any load
 * error, so loading has no visible effect here.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.ui.player.adapters.MediaAdapter.MediaViewHolder;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleNoOpLoadCallbackA implements LoadAdCallback {

    public VungleNoOpLoadCallbackA(MediaViewHolder owner) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
