/*
 * Appnext click callback, shared through INSTANCE and without state, that ignores every ad click.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.callbacks.OnAdClicked;

public final class NoOpAppnextClickListener implements OnAdClicked {
    public static final NoOpAppnextClickListener INSTANCE = new NoOpAppnextClickListener();

    @Override
    public final void adClicked() {
    }
}
