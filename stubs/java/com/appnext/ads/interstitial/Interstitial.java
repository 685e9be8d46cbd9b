// Stand-in for com.appnext.ads.interstitial.Interstitial (Appnext SDK, not served).
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;

/**
 * An interstitial ad; see {@link Ad} for what load and show report.
 */
public class Interstitial extends Ad {

    public Interstitial(Context context, String placementId) {
        super(context, placementId);
    }
}
