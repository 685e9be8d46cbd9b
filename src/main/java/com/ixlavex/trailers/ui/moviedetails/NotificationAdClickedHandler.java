/*
 * Supplies two shared Appnext click callbacks, NOTIFICATION_HANDLER with variant 0 and
 * PLAYER_HANDLER with variant 1, which behave the same.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.appnext.core.callbacks.OnAdClicked;

public final class NotificationAdClickedHandler implements OnAdClicked {

    public static final NotificationAdClickedHandler NOTIFICATION_HANDLER = new NotificationAdClickedHandler(0);
    public static final NotificationAdClickedHandler PLAYER_HANDLER = new NotificationAdClickedHandler(1);

    /**
     * Read only by the switch in adClicked.
     */
    public final int variant;
    public NotificationAdClickedHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public void adClicked() {
        // Neither variant reacts to the click
        switch(variant) {
            case 0:
                break;
            default:
                break;
        }
    }

}
