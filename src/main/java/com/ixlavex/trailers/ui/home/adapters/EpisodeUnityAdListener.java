/*
 * Receives show events from a Unity ad on a latest-episodes row. Only completion acts, by syncing
 * the episode's progress through the holder. Failure, start and click callbacks do nothing, so a
 * failed show never syncs progress.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class EpisodeUnityAdListener implements IUnityAdsShowListener {


    public final LatestEpisodesAdapter.LatestEpisodesViewHolder callback;
    public final LatestEpisodes  episodes;
    public final int  position;

    public EpisodeUnityAdListener(LatestEpisodesAdapter.LatestEpisodesViewHolder callback, LatestEpisodes episodes, int position) {
        this.callback = callback;
        this.episodes = episodes;
        this.position = position;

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
        // The completion state is not checked, so any completion state syncs progress in the same
        // way.
        callback.syncEpisodeProgress(episodes);
    }
}
