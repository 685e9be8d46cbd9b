// Stand-in for com.unity3d.ads.IUnityAdsShowListener (Unity Ads 4, not served).
package com.unity3d.ads;

/**
 * Told of each step of a shown ad.
 */
public interface IUnityAdsShowListener {

    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
