/*
 * Single shared Appnext error callback that receives the error text and neither keeps nor reports
 * it.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorLogger implements OnAdError {

    public static final AppnextErrorLogger INSTANCE = new AppnextErrorLogger();

    @Override
    public final void adError(String str) {
        int type = LiveTvAdapter.LiveTvViewHolder.TYPE;
    }
}
