/*
 * A Unity Ads show listener that, when an ad finishes showing, calls the episode view holder's
 * syncEpisodeProgress with the stored episodes. Start, failure and click events do nothing, so
 * only the completion event moves the flow on.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdShowCompletionListener implements IUnityAdsShowListener {

    public final LatestEpisodesAdapter.LatestEpisodesViewHolder listener;
    public final LatestEpisodes episodes;

    public UnityAdShowCompletionListener(final LatestEpisodesAdapter.LatestEpisodesViewHolder listener, final LatestEpisodes episodes) {
        this.listener = listener;
        this.episodes = episodes;
    }

    public void onUnityAdsShowStart(final String placementId) {
    }

    public void onUnityAdsShowFailure(final String placementId, final UnityAds.UnityAdsShowError error, final String message) {
    }

    public void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped show and a fully watched show both run
        // the same step.
        this.listener.syncEpisodeProgress(this.episodes);
    }

    public void onUnityAdsShowClick(final String placementId) {
    }
}
