// Stand-in for com.google.android.gms.ads.AdLoadCallback (play-services-ads 20+ API; the served
// 19.0.1 lacks it).
package com.google.android.gms.ads;

/**
 * Told when a full-screen ad has loaded or failed to; each step does nothing unless overridden.
 */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
