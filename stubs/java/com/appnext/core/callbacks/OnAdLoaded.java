// Stand-in for com.appnext.core.callbacks.OnAdLoaded (Appnext SDK, not served).
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

/**
 * Told when an ad has loaded.
 */
public interface OnAdLoaded {

    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}
