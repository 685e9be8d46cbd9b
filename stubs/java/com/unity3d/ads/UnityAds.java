// Stand-in for com.unity3d.ads.UnityAds (Unity Ads 4, not served).
package com.unity3d.ads;

import android.app.Activity;

/**
 * Loads and shows ads without a network: a load succeeds at once, and a show reports the ad
 * started, then completed.
 */
public final class UnityAds {

    private UnityAds() {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            listener.onUnityAdsAdLoaded(placementId);
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (listener == null) {
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }

    /**
     * Why a load failed; loads here never fail, so it has no values.
     */
    public enum UnityAdsLoadError {
    }

    /**
     * Why a show failed; shows here never fail, so it has no values.
     */
    public enum UnityAdsShowError {
    }

    /**
     * How a shown ad ended.
     */
    public enum UnityAdsShowCompletionState {
        COMPLETED,
    }
}
