package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

/**
 * Plays the source picked at position
 * among the first episode's videos of a latest episode from the player-chooser dialog, then hides the
 * dialog. playerType 0, 1 and 2 open VLC, MX Player and the web caster; 3 (the short
 * constructor) uses the row's playEpisode.
 */
public final class LatestSeasonPlayerClickListener implements View.OnClickListener {
    public final int playerType;
    public final EpisodeSourceObserver owner;
    public final com.ixlavex.trailers.data.model.HomeResponse response;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public LatestSeasonPlayerClickListener(EpisodeSourceObserver owner, com.ixlavex.trailers.data.model.HomeResponse response, int position, LatestEpisodes episode,
            Dialog dialog, int playerType) {
        this.playerType = playerType;
        this.owner = owner;
        this.response = response;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    /** Sets playerType to 3: the app's own player. */
    public LatestSeasonPlayerClickListener(EpisodeSourceObserver owner, LatestEpisodes episode, com.ixlavex.trailers.data.model.HomeResponse response, int position,
            Dialog dialog) {
        this(owner, response, position, episode, dialog, 3);
    }

    @Override
    public void onClick(View view) {
        String url = response.getEpisodes().get(0).getVideos().get(position).getLink();
        switch (playerType) {
            case 0:
                UiUtils.streamLatestEpisodeFromVlc(owner.adapter.getAdapter().context, url, episode, owner.adapter.getAdapter().settingsManager);
                break;
            case 1:
                UiUtils.streamLatestEpisodeFromMxPlayer(owner.adapter.getAdapter().context, url, episode, owner.adapter.getAdapter().settingsManager);
                break;
            case 2:
                UiUtils.streamLatestEpisodeFromWebCaster(owner.adapter.getAdapter().context, url, episode, owner.adapter.getAdapter().settingsManager);
                break;
            default:
                LatestEpisodesAdapter.LatestEpisodesViewHolder.playEpisode(owner.adapter, episode, url);
                break;
        }
        dialog.hide();
    }
}
