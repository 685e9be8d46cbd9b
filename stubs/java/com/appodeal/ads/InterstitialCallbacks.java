// Stand-in for com.appodeal.ads.InterstitialCallbacks (Appodeal SDK, not served).
package com.appodeal.ads;

/**
 * Told of each step of the interstitial ad.
 */
public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
