/*
 * AdMob full-screen callback for the ad stored in adHost.outer.interstitialAd. Dismissal clears
 * that field before calling onInterstitialDismissed, so the listener runs with no ad held. A
 * failure to show clears it without notifying the listener, and showing does nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class DetailsRewardedAdCloseCallback extends FullScreenContentCallback {
    public final MediaDetailsFragment.MediaActionListener adHost;

    public DetailsRewardedAdCloseCallback(MediaDetailsFragment.MediaActionListener adHost) {
        this.adHost = adHost;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MediaDetailsFragment.MediaActionListener mediaActionListener = this.adHost;
        mediaActionListener.outer.interstitialAd = null;
        mediaActionListener.onInterstitialDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.adHost.outer.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
