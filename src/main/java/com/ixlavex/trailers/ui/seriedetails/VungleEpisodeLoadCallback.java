/*
 * Vungle load callback for the episode details screen that keeps nothing from the activity, and
 * its load and error callbacks are empty, so a load result causes no action.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleEpisodeLoadCallback implements LoadAdCallback {

    public VungleEpisodeLoadCallback(EpisodeDetailsActivity episodedetailsactivity) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
