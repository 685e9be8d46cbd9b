/*
 * Acts as the load callback for an ad request. Neither a loaded ad nor a load error changes
 * anything, and the given activity is not kept.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class PlayerActivityVungleLoadCallback implements LoadAdCallback {

    public PlayerActivityVungleLoadCallback(IxvaRiaPlayerActivity player) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
