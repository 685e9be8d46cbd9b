// Stand-in for com.appnext.core.callbacks.OnAdError (Appnext SDK, not served).
package com.appnext.core.callbacks;

/**
 * Told when an ad failed to load or show.
 */
public interface OnAdError {

    void adError(String error);
}
