/*
 * Unity Ads show listener that resumes a series from watch history once an ad finishes. On
 * completion it passes the stored History and Media to activity.playFromHistory, and its failure,
 * start and click callbacks are empty.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdCompleteListener implements IUnityAdsShowListener{

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityAdCompleteListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s2) {

    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad also triggers playback, while a
        // show failure does not.
        activity.playFromHistory(history, media);
    }
}
