package com.ixlavex.trailers.ui.animes;

import com.appnext.core.callbacks.OnAdError;

/**
 * No-op Appnext ad-error listener, shared as a stateless singleton; the
 * error payload is dropped.
 */
public final class NoOpAdErrorListener implements OnAdError {
    /**
     * Stateless, so one shared instance serves every ad; the error string is dropped.
     */
    public static final NoOpAdErrorListener INSTANCE = new NoOpAdErrorListener();

    @Override
    public void adError(String error) {

    }
}
