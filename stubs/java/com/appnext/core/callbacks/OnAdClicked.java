// Stand-in for com.appnext.core.callbacks.OnAdClicked (Appnext SDK, not served).
package com.appnext.core.callbacks;

/**
 * Told when an ad is clicked.
 */
public interface OnAdClicked {

    void adClicked();
}
