/*
 * Vungle load callback that reacts to nothing: the holder given to the constructor is discarded,
 * and both the load handler and the error handler are empty.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleQuietLoadCallback implements LoadAdCallback {
    public VungleQuietLoadCallback(SeriesMediaPagingAdapter.MediaViewHolder holder){

    }

    @Override
    public void onAdLoad(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }
}
