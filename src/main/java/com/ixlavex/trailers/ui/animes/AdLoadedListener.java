/*
 * A shared callback for ad load events that does nothing. Its single INSTANCE is created once in
 * the static initializer and ignores the placement and creative type it receives.
 */
package com.ixlavex.trailers.ui.animes;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded
{
    public static final AdLoadedListener INSTANCE;

    @Override
    public final void adLoaded(final String placementID, final AppnextAdCreativeType adCreativeType) {
    }

    static {
        INSTANCE = new AdLoadedListener();
    }
}
