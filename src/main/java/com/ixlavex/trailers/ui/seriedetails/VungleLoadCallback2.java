package com.ixlavex.trailers.ui.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load results are ignored, and the actions argument is not stored.
 */
public class VungleLoadCallback2 implements LoadAdCallback {
    public VungleLoadCallback2(EpisodeAdapter.SerieDetailsActions actions) {
    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
