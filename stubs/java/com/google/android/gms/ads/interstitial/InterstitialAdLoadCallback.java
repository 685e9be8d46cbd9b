// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
// (play-services-ads 20+ API; the served 19.0.1 lacks it).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Told when an interstitial has loaded or failed to.
 */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
