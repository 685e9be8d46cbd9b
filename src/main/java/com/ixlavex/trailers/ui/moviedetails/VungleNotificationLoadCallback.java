/*
 * Vungle load callback for the notification launch screen. The success and error handlers are both
 * empty, and the constructor keeps no reference to the activity.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleNotificationLoadCallback implements LoadAdCallback {

    public VungleNotificationLoadCallback(MovieNotificationLaunchActivity activity) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
