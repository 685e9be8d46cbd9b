/*
 * Plays an episode row's episode once a Unity Ads show finishes, using the episode, position and
 * context captured at construction. The completion state is not checked, so a skipped ad plays the
 * episode just as a completed one does. The start, click and failure callbacks are empty, so a
 * failed show never reaches playEpisode.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter.EpisodeViewHolder;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityEpisodeRowShowListener implements IUnityAdsShowListener {
    public final EpisodeViewHolder owner;
    public final Episode episode;
    public final int position;
    public final Context context;

    public UnityEpisodeRowShowListener(EpisodeViewHolder owner, Episode episode, int position, Context context) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.context = context;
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
        owner.playEpisode(episode, position, context);
    }
}
