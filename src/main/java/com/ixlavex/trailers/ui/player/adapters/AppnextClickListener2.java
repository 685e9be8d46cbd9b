package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Shared stateless instance; ad clicks are ignored.
 */
public final class AppnextClickListener2 implements OnAdClicked {
    public static final AppnextClickListener2 INSTANCE = new AppnextClickListener2();

    @Override
    public final void adClicked() {
    }
}
