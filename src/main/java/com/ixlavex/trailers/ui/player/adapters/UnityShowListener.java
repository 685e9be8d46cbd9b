/*
 * Unity Ads show listener that plays the stored episode through its row holder once the ad
 * finishes showing. Only completion leads to playback; show failures, starts and clicks are
 * ignored.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowListener implements IUnityAdsShowListener {
    public final Episode episode;
    public final Context context;
    public final int position;
    public final PlayerEpisodesAdapter.EpisodeViewHolder listener;

    public UnityShowListener(PlayerEpisodesAdapter.EpisodeViewHolder listener, Episode episode, int position, Context context) {
        this.listener = listener;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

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
        // Runs for every completion state, so a skipped ad also plays the episode.
        listener.playEpisode(episode, position, context);
    }
}
