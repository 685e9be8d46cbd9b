// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (play-services-ads 20+ API;
// the served 19.0.1 lacks it).
package com.google.android.gms.ads;

/**
 * Told when a full-screen ad is shown, fails to show or is dismissed; each step does nothing
 * unless overridden.
 */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
