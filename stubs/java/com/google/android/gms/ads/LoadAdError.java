// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads 20+ API; the served
// 19.0.1 lacks it).
package com.google.android.gms.ads;

/**
 * Why an ad could not load.
 */
public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
