/*
 * Shows a Unity rewarded ad once a load succeeds, then carries out the pending episode action when
 * showing completes. It plays the episode at the stored position when directPlay is true and
 * otherwise starts the download through the adapter. The show uses the reward placement id from
 * the adapter's settings manager, not the loaded placement id. Load failures, show failures, show
 * starts and clicks cause no action.
 */
package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdShowLoadListener implements IUnityAdsLoadListener {
    private final EpisodeAdapter.AnimeDetailsActions owner;
    private final boolean directPlay;
    private final Episode episode;
    private final int position;

    public UnityAdShowLoadListener(EpisodeAdapter.AnimeDetailsActions owner, boolean directPlay, Episode episode, int position) {
        this.owner = owner;
        this.directPlay = directPlay;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        // The cast requires the adapter's context to be an AnimeDetailsActivity, or
        // ClassCastException is thrown.
        UnityAds.show((AnimeDetailsActivity) owner.adapter.context, owner.adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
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
                // The completion state argument is not read, so every completion callback runs the
                // action.
                if(directPlay) {
                    owner.playEpisode(episode, position);
                } else {
                    EpisodeAdapter.startDownload(owner.adapter, episode);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }

}
