/*
 * A single shared, stateless Appnext error callback, reached through INSTANCE, that discards every
 * error message it receives.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.appnext.core.callbacks.OnAdError;

public final class NoOpAdErrorListener implements OnAdError {
    public static final NoOpAdErrorListener INSTANCE = new NoOpAdErrorListener();

    @Override
    public final void adError(String str) {
    }
}
