/*
 * Plays the given media item once an ad finishes showing. Start, click and failure events do
 * nothing, so a failed ad leaves playback waiting.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdShowListener implements IUnityAdsShowListener {

    public final IxvaRiaMainPlayer player;
    public final Media media;

    public UnityAdShowListener(IxvaRiaMainPlayer player, Media media) {
        this.player = player;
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
        // This runs for every completion state, so an ad that is skipped leads to playback just as
        // a finished one does.
        player.playAfterAd(media);
    }
}
