/*
 * Supplies two shared Appnext ad-loaded callbacks, ACTIVITY_HANDLER with variant 0 and
 * UTIL_HANDLER with variant 1. Neither reads the banner id or creative type it receives.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedHandler implements OnAdLoaded {

    public static final AdLoadedHandler ACTIVITY_HANDLER = new AdLoadedHandler(0);
    public static final AdLoadedHandler UTIL_HANDLER = new AdLoadedHandler(1);

    /**
     * Fixed at construction, and it is the only value that adLoaded switches on.
     */
    public final int variant;
    public AdLoadedHandler(int variant) {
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
