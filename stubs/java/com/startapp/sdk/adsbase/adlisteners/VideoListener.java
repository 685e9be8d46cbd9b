// Stand-in for com.startapp.sdk.adsbase.adlisteners.VideoListener (StartApp SDK 4, not served).
package com.startapp.sdk.adsbase.adlisteners;

/**
 * Told when a rewarded video was watched to the end.
 */
public interface VideoListener {

    void onVideoCompleted();
}
