// Stand-in for com.vungle.warren.PlayAdCallback (Vungle SDK 6, not served).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * Told of each step of a played ad.
 */
public interface PlayAdCallback {

    void creativeId(String creativeId);

    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdEnd(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onError(String placementId, VungleException exception);

    void onAdViewed(String placementId);
}
