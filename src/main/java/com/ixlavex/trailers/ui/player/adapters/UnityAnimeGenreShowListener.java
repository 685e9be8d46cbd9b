/*
 * Unity Ads show listener for a media row that plays the held media through the row holder once
 * the ad finishes showing.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAnimeGenreShowListener implements IUnityAdsShowListener {
    public final MediaPagingAdapter.MediaViewHolder listener;
    public final Media media;

    public UnityAnimeGenreShowListener(MediaPagingAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.listener = mediaViewHolder;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // This runs for every completion state, so a skipped ad plays the media just as a
        // completed one does; a show failure calls nothing.
        listener.playEpisode(media);
    }
}
