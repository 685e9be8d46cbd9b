/*
 * Unity Ads show listener that loads the episode source for the history and media captured at
 * construction once an ad finishes. Click, start and failure callbacks are empty, so a failed show
 * loads nothing and the episode waits for another completion.
 */
package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class AdShowCompleteListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public AdShowCompleteListener(AnimeDetailsActivity animeDetailsActivity, History history, Media media) {
        activity = animeDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowClick(String str) {
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Runs for every completion state, skipped or completed alike, because the state argument
        // is never checked.
        activity.loadEpisodeSource(this.history, this.media);
    }

    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public void onUnityAdsShowStart(String str) {
    }
}
