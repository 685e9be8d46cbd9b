package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

/**
 * Plays the source picked at position
 * among the resolved sources of a latest episode from the player-chooser dialog, then hides the
 * dialog. playerType 0, 1 and 2 open VLC, MX Player and the web caster; 3 (the short
 * constructor) uses the row's playEpisode.
 */
public final class LatestEpisodePlayerClickListener implements View.OnClickListener {
    public final int playerType;
    public final StreamLinkResolveCallback owner;
    public final java.util.ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public LatestEpisodePlayerClickListener(StreamLinkResolveCallback owner, java.util.ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, int position, LatestEpisodes episode,
            Dialog dialog, int playerType) {
        this.playerType = playerType;
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    /** Sets playerType to 3: the app's own player. */
    public LatestEpisodePlayerClickListener(StreamLinkResolveCallback owner, LatestEpisodes episode, java.util.ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, int position,
            Dialog dialog) {
        this(owner, sources, position, episode, dialog, 3);
    }

    @Override
    public void onClick(View view) {
        String url = sources.get(position).url;
        switch (playerType) {
            case 0:
                UiUtils.streamLatestEpisodeFromVlc(owner.holder.getAdapter().context, url, episode, owner.holder.getAdapter().settingsManager);
                break;
            case 1:
                UiUtils.streamLatestEpisodeFromMxPlayer(owner.holder.getAdapter().context, url, episode, owner.holder.getAdapter().settingsManager);
                break;
            case 2:
                UiUtils.streamLatestEpisodeFromWebCaster(owner.holder.getAdapter().context, url, episode, owner.holder.getAdapter().settingsManager);
                break;
            default:
                LatestEpisodesAdapter.LatestEpisodesViewHolder.playEpisode(owner.holder, episode, url);
                break;
        }
        dialog.hide();
    }
}
