/*
 * Supplies two shared Appnext click callbacks that differ only in their variant number: 0 for
 * ACTIVITY_HANDLER and 1 for UTIL_HANDLER.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedHandler implements OnAdClicked {

    /**
     * The final variant is the only state, so these two instances can be reused by any caller.
     */
    public static final AdClickedHandler ACTIVITY_HANDLER = new AdClickedHandler(0);
    public static final AdClickedHandler UTIL_HANDLER = new AdClickedHandler(1);

    public final int variant;
    public AdClickedHandler(int variant) {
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
