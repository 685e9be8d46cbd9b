/*
 * Appnext ad-click callback with three shared instances, firstCallback, secondCallback and
 * thirdCallback, built with callbackType 0, 1 and 2. adClicked switches on callbackType, and every
 * branch, including the default taken by any other value, returns at once, so a click runs no
 * further code whichever instance handles it.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appnext.core.callbacks.OnAdClicked;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class AppnextDetailsAdClickListener implements OnAdClicked {
    /**
     * Fixed at construction; only the switch in adClicked reads it.
     */
    public final int callbackType;

    public static final AppnextDetailsAdClickListener firstCallback =
            new AppnextDetailsAdClickListener(0);
    public static final AppnextDetailsAdClickListener secondCallback =
            new AppnextDetailsAdClickListener(1);
    public static final AppnextDetailsAdClickListener thirdCallback =
            new AppnextDetailsAdClickListener(2);

    @Override // com.appnext.core.callbacks.OnAdClicked
    public final void adClicked() {
        switch (this.callbackType) {
            case 0:
                {
                    return;
                }
            case 1:
                {
                    return;
                }
            default:
                {
                    return;
                }
        }
    }

    public AppnextDetailsAdClickListener(int callbackType) {
        this.callbackType = callbackType;
    }
}
