/*
 * Full-screen ad callback for the episode adapter: after dismissal it clears the adapter's
 * interstitialAd and calls loadAd to request a new one, while a failed show only clears the
 * reference without a reload.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SerieAdCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.SerieDetailsActions owner;

    public SerieAdCallback(EpisodeAdapter.SerieDetailsActions owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.getAdapter().interstitialAd = null;
        owner.getAdapter().loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.getAdapter().interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
