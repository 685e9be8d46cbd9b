// Stand-in for com.vungle.warren.LoadAdCallback (Vungle SDK 6, not served).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * Told when an ad for a placement has loaded or failed to.
 */
public interface LoadAdCallback {

    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
