/*
 * StartApp display listener that starts an episode through its row holder's playEpisode as soon as
 * the ad is displayed, not when it is hidden. Hiding, clicks and display failures take no action.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppEpisodeRowListener implements AdDisplayListener {
    public final Episode episode;
    public final Context context;
    public final int position;
    public final PlayerEpisodesAdapter.EpisodeViewHolder listener;

    public StartAppEpisodeRowListener(PlayerEpisodesAdapter.EpisodeViewHolder listener, Episode episode, int position, Context context) {
        this.listener = listener;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Playback begins while the ad is on screen; if the ad is never displayed, this listener
        // never starts the episode.
        listener.playEpisode(episode, position, context);
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
