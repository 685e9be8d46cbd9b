/*
 * Ad load callback whose methods do nothing: the constructor's activity argument is not stored,
 * and both successful loads and errors are ignored.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadAdCallback implements LoadAdCallback {
    public VungleLoadAdCallback(EpisodeDetailsActivity activity) {}
    @Override public void onAdLoad(String id) {}
    @Override public void onError(String id, VungleException e) {}
}
