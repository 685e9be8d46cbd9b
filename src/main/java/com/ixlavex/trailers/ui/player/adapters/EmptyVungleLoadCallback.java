/*
 * Implements a Vungle load callback that does nothing on load or on error. The constructor takes a
 * MediaPagingAdapter view holder but keeps no reference to it.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class EmptyVungleLoadCallback implements LoadAdCallback {

    public EmptyVungleLoadCallback(MediaPagingAdapter.MediaViewHolder viewHolder) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
