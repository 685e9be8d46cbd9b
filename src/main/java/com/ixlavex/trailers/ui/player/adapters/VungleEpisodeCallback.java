/*
 * Vungle play callback for an episode row. The three-argument onAdEnd plays the captured episode
 * at its position through the view holder, whether or not the view was successful or the call to
 * action was clicked. The one-argument onAdEnd and every other event, including onError, are
 * empty. Playback therefore begins only when the SDK calls the three-argument form.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleEpisodeCallback implements PlayAdCallback {
    public final PlayerEpisodesAdapter.EpisodeViewHolder host;
    public final Episode episode;
    public final int position;
    public final Context context;

    public VungleEpisodeCallback(PlayerEpisodesAdapter.EpisodeViewHolder host, Episode episode, int position, Context context) {
        this.host = host;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Both flags are ignored, so a partial view or a click-through still leads to the episode
        // playing.
        host.playEpisode(episode, position, context);
    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }


    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdViewed(String placementId) {


    }

    @Override
    public void onError(String s, VungleException e) {

    }

}
