// Stand-in for com.startapp.sdk.adsbase.adlisteners.AdDisplayListener (StartApp SDK 4, not served).
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

/**
 * Told when a shown ad appears, closes, is clicked or could not be shown.
 */
public interface AdDisplayListener {

    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}
