/*
 * Reacts to a Unity Ads load result on the movie details screen. Once an ad has loaded, it asks
 * UiUtils to show the interstitial, using the placement and game ids from the current settings
 * rather than the id passed in.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.ixlavex.trailers.util.UiUtils;

public class MovieDetailsUnityAdsListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    public MovieDetailsUnityAdsListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        MovieDetailsActivity activity = this.activity;
        UiUtils.showUnityAds(activity, activity.settingsManager.getSettings().getUnityInterstitialPlacementId(), this.activity.settingsManager.getSettings().getUnityGameId(), this.activity.settingsManager);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
