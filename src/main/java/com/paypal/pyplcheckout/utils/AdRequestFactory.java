/*
 * Builds a default AdMob ad request that has no extras or targeting.
 */
package com.paypal.pyplcheckout.utils;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {

    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
}
