// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
// (play-services-ads 20+ API; the served 19.0.1 lacks it).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Told when an interstitial has loaded or failed to; each step does nothing unless overridden.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
