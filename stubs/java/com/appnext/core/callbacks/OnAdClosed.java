// Stand-in for com.appnext.core.callbacks.OnAdClosed (Appnext SDK, not served).
package com.appnext.core.callbacks;

/**
 * Told when a shown ad is closed.
 */
public interface OnAdClosed {

    void onAdClosed();
}
