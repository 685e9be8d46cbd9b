/*
 * Load listener for the series screen: when an ad finishes loading it asks UiUtils to show the
 * interstitial, passing the interstitial placement id and the show setting from settings along
 * with the settings manager. Load failures are ignored.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ixlavex.trailers.util.UiUtils;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class SerieUnityLoadListener implements IUnityAdsLoadListener {
    public final SerieDetailsActivity activity;

    public SerieUnityLoadListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UiUtils.showUnityInterstitial(activity, activity.settingsManager.getSettings().getUnityInterstitialPlacementId(),
                activity.settingsManager.getSettings().getUnityShow(), activity.settingsManager);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
