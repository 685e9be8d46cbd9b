/*
 * Implements Vungle's PlayAdCallback with empty bodies, so ad start, end, clicks, errors, views
 * and rewards have no effect on the app. The activity passed to the constructor is not stored.
 */
package com.ixlavex.trailers.ui.streaming;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle playback callback tied to {@link StreamingetailsActivity}. All
 * callbacks are no-ops.
 */
public class StreamingVunglePlayCallback implements PlayAdCallback {

    public StreamingVunglePlayCallback(StreamingetailsActivity activity) {
    }

    @Override
    public void creativeId(String id) {
    }

    @Override
    public void onAdStart(String id) {

    }

    /**
     * Both onAdEnd overloads are empty, so the end of an ad triggers nothing, whether or not it
     * completed.
     */
    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException throwable) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onAdRewarded(String id) {
    }
}
