/*
 * Vungle play callback for an episode row that keeps the episode, its position and the context,
 * and plays that episode through the row holder when the ad ends.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleEpisodeAdListener implements PlayAdCallback {
    public final PlayerEpisodesAdapter.EpisodeViewHolder listener;
    public final Episode episode;
    public final int position;
    public final Context context;

    public VungleEpisodeAdListener(PlayerEpisodesAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int position, Context context) {
        this.listener = episodeViewHolder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean playwilldown) {
        // The completed flag is not checked, so an ad closed early still starts the episode. The
        // single-argument onAdEnd and onError run no code, so an error never starts it from here.
        listener.playEpisode(this.episode, position, context);
    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
