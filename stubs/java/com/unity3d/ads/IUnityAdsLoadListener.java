// Stand-in for com.unity3d.ads.IUnityAdsLoadListener (Unity Ads 4, not served).
package com.unity3d.ads;

/**
 * Told when an ad has loaded or failed to.
 */
public interface IUnityAdsLoadListener {

    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
