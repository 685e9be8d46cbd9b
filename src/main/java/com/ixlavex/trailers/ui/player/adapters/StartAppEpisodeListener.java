/*
 * StartApp display listener for an episode row that starts the held episode through the row
 * holder, with its position and context, the moment the ad is displayed rather than after it
 * closes.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppEpisodeListener implements AdDisplayListener {

    public final PlayerEpisodesAdapter.EpisodeViewHolder listener;
    public final Episode episode;
    public final int position;
    public final Context context;

    public StartAppEpisodeListener(PlayerEpisodesAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int position, Context context) {
        this.listener = episodeViewHolder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // The hidden, clicked and not-displayed callbacks run no code, so an ad that never shows
        // never starts the episode from here.
        listener.playEpisode(episode, position, context);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
