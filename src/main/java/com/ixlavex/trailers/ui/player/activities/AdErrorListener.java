/*
 * Appnext ad-error callback that ignores the error it is given; instances for mode 0 and mode 1
 * are created once as static constants and shared.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    public final int mode;

    public AdErrorListener(final int mode) {
        this.mode = mode;
    }

    public static final AdErrorListener defaultInstance = new AdErrorListener(0);
    public static final AdErrorListener secondInstance = new AdErrorListener(1);

    @Override
    public void adError(String error) {
        // Ad errors are ignored in every mode
    }
}
