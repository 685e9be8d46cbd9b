/*
 * When any Unity ad finishes loading, loads the screen's banner and interstitial ads through
 * UiUtils. Both placement ids are read from the activity's config manager settings at that moment.
 * Load failures are ignored.
 */
package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.util.UiUtils;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class AnimeUnityAdsLoadListener implements IUnityAdsLoadListener {
    private final AnimeDetailsActivity activity;

    public AnimeUnityAdsLoadListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The loaded placement id is not consulted, so this runs for whichever placement finished
        // loading.
        UiUtils.loadAds(activity, activity.configManager.getSettings().getUnityBannerPlacementId(), activity.configManager.getSettings().getUnityInterstitialPlacementId(), activity.configManager);
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }
}
