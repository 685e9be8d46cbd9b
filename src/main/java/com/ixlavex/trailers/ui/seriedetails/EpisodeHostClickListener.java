/*
 * Handles a click on one video host for an episode. Depending on kind, it plays the host URL,
 * opens it externally or downloads it through the adapter held by the view holder, then hides the
 * dialog that offered the choice. The hosts list is raw, and each element read is cast to
 * VideoSource, so an element of another type throws ClassCastException.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class EpisodeHostClickListener implements View.OnClickListener {
    public final EpisodeAdapter.SerieDetailsActions holder;

    public final Episode episode;

    public final int position;

    /**
     * Must hold at least one element, and more than position for kinds other than 0, or get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList hosts;

    public final Dialog dialog;

    public final int kind;

    /**
     * This constructor always sets kind 0, which ignores position and plays the first host
     * together with the episode's first item.
     */
    public EpisodeHostClickListener(EpisodeAdapter.SerieDetailsActions serieHostViewHolder, Episode episode, int position, ArrayList hosts, Dialog dialog) {
        this.kind = 0;
        this.holder = serieHostViewHolder;
        this.episode = episode;
        this.position = position;
        this.hosts = hosts;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.holder.adapter.playEpisode(this.episode, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.hosts.get(0)).url, this.episode.getItems().get(0));
                break;
            case 1:
                UiUtils.playSource(this.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.hosts.get(this.position)).url, this.episode, this.holder.adapter.settingsManager);
                break;
            case 2:
                UiUtils.openExternal(this.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.hosts.get(this.position)).url, this.episode, this.holder.adapter.settingsManager);
                break;
            default:
                UiUtils.downloadSource(this.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.hosts.get(this.position)).url, this.episode, this.holder.adapter.settingsManager);
                break;
        }
        // hide, not dismiss, runs after every branch, leaving the dialog attached so it can be
        // shown again.
        this.dialog.hide();
    }

    /**
     * With this constructor, kind 1 plays, 2 opens externally and any other value except 0
     * downloads, each using the host at position.
     */
    public EpisodeHostClickListener(EpisodeAdapter.SerieDetailsActions serieHostViewHolder, ArrayList hosts, int position, Episode episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = serieHostViewHolder;
        this.hosts = hosts;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }
}
