// Stand-in for com.startapp.sdk.adsbase.adlisteners.AdEventListener (StartApp SDK 4, not served).
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

/**
 * Told when an ad has loaded or failed to.
 */
public interface AdEventListener {

    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
