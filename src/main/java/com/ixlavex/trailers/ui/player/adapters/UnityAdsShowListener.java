/*
 * Unity Ads show listener for the series paging adapter. When a show completes, it plays the
 * captured media through the adapter's playMedia. The start and click events are ignored, and the
 * failure handler is empty, so a failed show never starts playback from here.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowListener implements IUnityAdsShowListener {
    public final SeriesMediaPagingAdapter presenter;
    public final Media media;

    public UnityAdsShowListener(SeriesMediaPagingAdapter presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The state argument is ignored, so a completed show and a skipped one both play the
        // media.
        presenter.playMedia(media);
    }
}
