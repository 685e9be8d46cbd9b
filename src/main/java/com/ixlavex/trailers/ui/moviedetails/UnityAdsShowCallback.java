/*
 * Unity Ads show listener for MovieNotificationLaunchActivity. It passes the captured media to
 * handleMedia once showing completes; failure, start and click events do nothing.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.ixlavex.trailers.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowCallback implements IUnityAdsShowListener {

    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public UnityAdsShowCallback(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(final String placementId, final UnityAds.UnityAdsShowError error, final String message) {

    }


    @Override
    public void onUnityAdsShowStart(final String placementId) {

    }


    @Override
    public void onUnityAdsShowClick(final String placementId) {

    }


    @Override
    public void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState state) {
        // Runs for every completion state, so a SKIPPED ad continues the same way as a COMPLETED
        // one.
        activity.handleMedia(media);
    }
}
