package com.ixlavex.trailers.ui.animes;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * No-op Appnext ad-click listener, shared as a stateless singleton.
 */
public final class NoOpAdClickListener implements OnAdClicked {
    /**
     * Holds no state, so one shared instance serves every ad.
     */
    public static final NoOpAdClickListener INSTANCE = new NoOpAdClickListener();

    @Override
    public void adClicked() {
    }
}
