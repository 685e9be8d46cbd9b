package com.ixlavex.trailers.ui.streaming;

import com.ixlavex.trailers.util.Tools;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads load listener tied to {@link StreamingetailsActivity}. Once an ad
 * has loaded, hands the Unity settings to {@link Tools#showUnityAds}.
 */
@SuppressWarnings("ALL")
public class StreamingUnityLoadListener implements IUnityAdsLoadListener {

    public final StreamingetailsActivity activity;

    public StreamingUnityLoadListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Placement id and game id are read from the current settings, not from the placementId
        // that just loaded. A load failure shows nothing.
        Tools.showUnityAds(activity, activity.settingsManager.getSettings().getUnityInterstitialPlacementId(), activity.settingsManager.getSettings().getUnityGameId(), activity.settingsManager);

    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
