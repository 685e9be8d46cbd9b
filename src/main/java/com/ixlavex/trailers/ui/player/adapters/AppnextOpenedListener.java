/*
 * Appnext open callback, shared through INSTANCE and without state, that takes no action when an
 * ad opens.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextOpenedListener implements OnAdOpened {
    public static final AppnextOpenedListener INSTANCE = new AppnextOpenedListener();

    @Override
    public final void adOpened() {
    }
}
