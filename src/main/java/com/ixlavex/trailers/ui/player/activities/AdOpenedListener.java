package com.ixlavex.trailers.ui.player.activities;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext open callback with shared instances for modes 0 and 1; adOpened does the same for both.
 */
public final class AdOpenedListener implements OnAdOpened {
    public final int mode;

    public AdOpenedListener(final int mode) {
        this.mode = mode;
    }

    public static final AdOpenedListener defaultInstance = new AdOpenedListener(0);
    public static final AdOpenedListener secondInstance = new AdOpenedListener(1);

    @Override
    public void adOpened() {
        // Nothing to do when the ad is opened, in every mode
    }
}
