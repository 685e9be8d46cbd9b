/*
 * Once an ad has loaded, shows the reward placement named in settings and, when the show
 * completes, either plays the episode at its position or loads it through EpisodeAdapter, as
 * showPlayer chooses. Load failures, show failures, starts and clicks do nothing, so the episode
 * opens only after a completed show.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class SerieUnityAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter.SerieDetailsActions owner;
    public final boolean showPlayer;
    public final Episode episode;
    public final int position;

    public SerieUnityAdLoadListener(EpisodeAdapter.SerieDetailsActions owner, boolean showPlayer, Episode episode, int position) {
        this.owner = owner;
        this.showPlayer = showPlayer;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placementId passed to this callback is not used; the show call reads the reward
        // placement id from settings instead.
        UnityAds.show(owner.adapter.activity, owner.adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            }

            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

                // The completion state is not checked, so a skipped ad opens the episode the same
                // way as a fully watched one.
                if (showPlayer) {
                    owner.playEpisode(episode, position);
                } else {
                    EpisodeAdapter.loadEpisode(owner.getAdapter(), episode);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
