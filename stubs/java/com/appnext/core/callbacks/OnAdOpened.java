// Stand-in for com.appnext.core.callbacks.OnAdOpened (Appnext SDK, not served).
package com.appnext.core.callbacks;

/**
 * Told when an ad is shown.
 */
public interface OnAdOpened {

    void adOpened();
}
