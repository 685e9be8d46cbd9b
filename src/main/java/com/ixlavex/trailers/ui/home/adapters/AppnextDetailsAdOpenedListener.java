/*
 * Appnext ad-opened callback shared through three constants, ANIME_LISTENER, EPISODE_LISTENER and
 * SERIE_LISTENER, built with kind 0, 1 and 2. adOpened switches on kind; cases 0 and 1 and the
 * default for any other value each return immediately, so opening an ad runs no further code here.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appnext.core.callbacks.OnAdOpened;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class AppnextDetailsAdOpenedListener implements OnAdOpened {

    public static final AppnextDetailsAdOpenedListener ANIME_LISTENER = new AppnextDetailsAdOpenedListener(0);
    public static final AppnextDetailsAdOpenedListener EPISODE_LISTENER = new AppnextDetailsAdOpenedListener(1);
    public static final AppnextDetailsAdOpenedListener SERIE_LISTENER = new AppnextDetailsAdOpenedListener(2);

    public final int kind;


    public AppnextDetailsAdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {

        // Only reads the counter of the matching screen; the value is not used.
        switch (kind) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
