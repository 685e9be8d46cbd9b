/*
 * A Vungle play callback that reacts to no event. The activity passed in is not kept, so an ad
 * played with this callback neither rewards the user nor changes the details screen. Errors go
 * unreported.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class NoOpVungleCallback implements PlayAdCallback {

    public NoOpVungleCallback(SerieDetailsActivity activity) {
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }


    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void onAdViewed(String id) {

    }
}
