// Stand-in for com.appnext.core.Ad (Appnext SDK, not served).
package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * A full-screen ad without a network: a load succeeds at once, and a show reports the ad opened,
 * then (for videos) ended, then closed, on the main thread after showAd() has returned, to the
 * callbacks set by then.
 */
public abstract class Ad {

    protected final Context context;
    protected final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;

    protected Ad(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        this.onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        this.onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        this.onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        this.onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        this.onAdError = callback;
    }

    public void loadAd() {
        if (onAdLoaded != null) {
            onAdLoaded.adLoaded(placementId, creativeType());
        }
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
            onShown();
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }

    /**
     * Lets go of the callbacks; the ad reports nothing more.
     */
    public void destroy() {
        onAdLoaded = null;
        onAdOpened = null;
        onAdClicked = null;
        onAdClosed = null;
        onAdError = null;
    }

    /**
     * What happens between opening and closing: nothing for a static ad.
     */
    protected void onShown() {
    }

    protected AppnextAdCreativeType creativeType() {
        return AppnextAdCreativeType.STATIC;
    }
}
