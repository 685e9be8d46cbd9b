/*
 * Vungle ad-load callback for the series details screen; its constructor takes the activity but
 * keeps no reference to it.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class SerieDetailsAdLoadCallback implements LoadAdCallback {

    public SerieDetailsAdLoadCallback(SerieDetailsActivity activity) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
