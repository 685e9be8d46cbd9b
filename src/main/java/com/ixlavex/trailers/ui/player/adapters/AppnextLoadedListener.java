/*
 * Appnext load callback shared through INSTANCE; it keeps no state and ignores the loaded banner
 * id and creative type.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextLoadedListener implements OnAdLoaded {
    public static final AppnextLoadedListener INSTANCE = new AppnextLoadedListener();

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType cat) {
    }
}
