/*
 * Vungle load callback that holds no state: the player passed in is not stored, and both the load
 * and error callbacks return without any action.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class MainPlayerVungleLoadCallback implements LoadAdCallback {
    public MainPlayerVungleLoadCallback(final IxvaRiaMainPlayer player) {
    }

    @Override
    public void onAdLoad(final String placementReferenceId) {
    }

    @Override
    public void onError(final String placementReferenceId, final VungleException exception) {
    }
}
