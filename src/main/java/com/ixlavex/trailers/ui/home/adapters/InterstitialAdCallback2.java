package com.ixlavex.trailers.ui.home.adapters;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the fragment's interstitial reference when the ad closes or fails to show, so the same ad
 * object is not shown twice.
 */
public class InterstitialAdCallback2 extends FullScreenContentCallback {
    public final AnimeAdController.AdCompletionCallback adHost;

    public InterstitialAdCallback2(AnimeAdController.AdCompletionCallback adHost) {
        this.adHost = adHost;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AnimeAdController.AdCompletionCallback mediaActionListener = this.adHost;
        mediaActionListener.fragment.interstitialAd = null;
        // Only a real dismissal continues the flow. A failed show just drops the ad.
        mediaActionListener.onInterstitialDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.adHost.fragment.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
