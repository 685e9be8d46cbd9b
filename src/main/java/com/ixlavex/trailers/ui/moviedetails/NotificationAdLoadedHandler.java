/*
 * Supplies two shared Appnext ad-loaded callbacks, NOTIFICATION_HANDLER with variant 0 and
 * PLAYER_HANDLER with variant 1. Both ignore the banner id and creative type they receive.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class NotificationAdLoadedHandler implements OnAdLoaded {

    public static final NotificationAdLoadedHandler NOTIFICATION_HANDLER = new NotificationAdLoadedHandler(0);
    public static final NotificationAdLoadedHandler PLAYER_HANDLER = new NotificationAdLoadedHandler(1);

    /**
     * Set once in the constructor; with no other state, one instance per variant can be shared by
     * all callers.
     */
    public final int variant;
    public NotificationAdLoadedHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType appnextAdCreativeType) {
        // Neither variant reacts to the load
        switch(variant) {
            case 0:
                break;
            default:
                break;
        }
    }
}
