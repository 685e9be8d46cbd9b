/*
 * Vungle ad-load callback for a watch-history row; it keeps no reference to the holder and reacts
 * to neither a load nor an error.
 */
package com.ixlavex.trailers.ui.watchhistory;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadListener implements LoadAdCallback {

    public AdLoadListener( WatchHistoryAdapter.WatchHistoryViewHolder holder) {
    }

    @Override
    public void onAdLoad(String url) {

    }

    @Override
    public void onError(String url, VungleException exception) {

    }
}
