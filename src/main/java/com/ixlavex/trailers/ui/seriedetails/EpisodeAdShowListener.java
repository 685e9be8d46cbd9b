/*
 * Waits for a Unity Ads placement to finish, then starts the stored episode in the details
 * activity. Only completion starts playback; show failure, start and click do nothing.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class EpisodeAdShowListener implements IUnityAdsShowListener {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeAdShowListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    /**
     * A failed show leaves the episode unplayed by this listener.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    /**
     * Runs for any completion state, skipped or completed, so playback does not depend on the ad
     * being watched in full.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Continue with the episode once the ad has finished
        activity.playEpisode(episode);
    }

}
