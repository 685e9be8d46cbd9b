// Stand-in for com.vungle.warren.Vungle (Vungle SDK 6, not served).
package com.vungle.warren;

/**
 * Loads and plays ads without a network: a load succeeds at once, and a play reports the ad
 * started, viewed, rewarded and ended, in the SDK's order.
 */
public final class Vungle {

    private Vungle() {
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (callback != null) {
            callback.onAdLoad(placementId);
        }
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (callback == null) {
            return;
        }
        callback.creativeId(placementId);
        callback.onAdStart(placementId);
        callback.onAdViewed(placementId);
        callback.onAdRewarded(placementId);
        callback.onAdEnd(placementId, true, false);
        callback.onAdEnd(placementId);
    }
}
