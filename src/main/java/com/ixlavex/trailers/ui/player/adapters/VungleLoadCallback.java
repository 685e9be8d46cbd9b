/*
 * Vungle load callback that ignores both load success and load errors. The constructor argument is
 * not stored.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(Object host) {

    }
    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
