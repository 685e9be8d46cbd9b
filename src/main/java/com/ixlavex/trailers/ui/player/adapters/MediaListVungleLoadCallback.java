/*
 * Vungle load callback for media rows; the holder argument is not stored, and both load success
 * and load errors run no code.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class MediaListVungleLoadCallback implements LoadAdCallback {

    public MediaListVungleLoadCallback(MediaAdapter.MediaViewHolder holder){

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException cause) {

    }
}
