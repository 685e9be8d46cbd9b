// Stand-in for com.google.android.gms.ads.AdError (play-services-ads 20+ API; the served 19.0.1
// lacks it).
package com.google.android.gms.ads;

/**
 * Why an ad could not load or show: a code, a message and the domain that raised it.
 */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
