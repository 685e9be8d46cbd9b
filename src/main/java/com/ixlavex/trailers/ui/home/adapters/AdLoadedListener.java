/*
 * Accepts Appnext ad-loaded callbacks and ignores them, because adLoaded has an empty body. The
 * three shared constants hold kind 0, 1 and 2 and behave the same, so any of them can go where an
 * OnAdLoaded is required.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {
    public static final AdLoadedListener ANIME_LISTENER = new AdLoadedListener(0);
    public static final AdLoadedListener EPISODE_LISTENER = new AdLoadedListener(1);
    public static final AdLoadedListener SERIE_LISTENER = new AdLoadedListener(2);
    public final int kind;

    public AdLoadedListener(int i) {
        this.kind = i;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
    }
}
