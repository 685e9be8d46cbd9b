// Stand-in for com.appnext.core.callbacks.OnVideoEnded (Appnext SDK, not served).
package com.appnext.core.callbacks;

/**
 * Told when a video ad played to its end.
 */
public interface OnVideoEnded {

    void videoEnded();
}
