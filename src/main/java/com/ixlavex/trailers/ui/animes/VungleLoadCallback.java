/*
 * Implements Vungle's ad-load callback; the activity argument is not stored, and neither callback
 * takes any action.
 */
package com.ixlavex.trailers.ui.animes;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {
    public VungleLoadCallback(AnimeDetailsActivity activity) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException e) {

    }
}
