/*
 * Load callback that does nothing on load or on error; the actions argument is accepted but not
 * stored.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class SerieEpisodeVungleLoadCallback implements LoadAdCallback {
    public SerieEpisodeVungleLoadCallback(EpisodeAdapter.SerieDetailsActions actions) {
    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
