/*
 * Waits for a Unity Ads show to end and then starts playback of the Media stored at construction
 * by calling startPlayback on the activity. The failure, start and click callbacks are empty, so
 * only a completed show leads anywhere.
 */
package com.ixlavex.trailers.ui.streaming;

import com.ixlavex.trailers.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads show listener tied to {@link StreamingetailsActivity}.
 * Fires {@link StreamingetailsActivity#startPlayback(Media)} once the ad completes.
 */
public class StreamingUnityShowListener implements IUnityAdsShowListener {

    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingUnityShowListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Runs for every completion state, because unityAdsShowCompletionState is not checked. A
        // show that fails goes to onUnityAdsShowFailure instead, so playback does not start in
        // that case.
        activity.startPlayback(media);

    }
}
