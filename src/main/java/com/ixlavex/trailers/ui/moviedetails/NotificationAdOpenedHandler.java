/*
 * Supplies two shared Appnext ad-opened callbacks, NOTIFICATION_HANDLER with variant 0 and
 * PLAYER_HANDLER with variant 1. Unlike AdOpenedHandler, neither variant touches
 * UiUtils.adCounter.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.appnext.core.callbacks.OnAdOpened;

public final class NotificationAdOpenedHandler implements OnAdOpened {

    public static final NotificationAdOpenedHandler NOTIFICATION_HANDLER = new NotificationAdOpenedHandler(0);
    public static final NotificationAdOpenedHandler PLAYER_HANDLER = new NotificationAdOpenedHandler(1);

    /**
     * Consulted only by the switch in adOpened.
     */
    public final int variant;
    public NotificationAdOpenedHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public void adOpened() {
        // Neither variant reacts to the opening
        switch(variant) {
            case 0:
                break;
            default:
                break;
        }
    }

}
