/*
 * Listens for the result of an ad request on the watch history adapter's shared StartApp ad object
 * and reacts to success or failure.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Shows the StartApp interstitial once it has been received.
 */
public class WatchHistoryStartAppLoadListener implements AdEventListener {
    public final WatchHistoryAdapter.WatchHistoryViewHolder outer;

    public WatchHistoryStartAppLoadListener(WatchHistoryAdapter.WatchHistoryViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        outer.adapter.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // A failed request only shows a short toast from this listener.
        Toast.makeText(outer.adapter.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
    }
}
