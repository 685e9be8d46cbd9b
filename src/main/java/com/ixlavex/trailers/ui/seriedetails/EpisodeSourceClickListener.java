/*
 * Acts on the first video host of an episode when clicked: kind 0 plays it, kind 1 opens it
 * externally and any other kind downloads it. Each action goes through UiUtils with the context
 * and settings manager of the view holder's adapter, and the dialog is hidden afterwards.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class EpisodeSourceClickListener implements View.OnClickListener {
    public final EpisodeAdapter.SerieDetailsActions holder;

    /**
     * Only index 0 is read, so the list must be non-empty and its first element a VideoSource, or
     * onClick throws before the dialog is hidden.
     */
    public final ArrayList hosts;

    public final Episode episode;

    public final Dialog dialog;

    public final int kind;

    public EpisodeSourceClickListener(EpisodeAdapter.SerieDetailsActions serieHostViewHolder, ArrayList hosts, Episode episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = serieHostViewHolder;
        this.hosts = hosts;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UiUtils.playSource(this.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.hosts.get(0)).url, this.episode, this.holder.adapter.settingsManager);
                break;
            case 1:
                UiUtils.openExternal(this.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.hosts.get(0)).url, this.episode, this.holder.adapter.settingsManager);
                break;
            default:
                UiUtils.downloadSource(this.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.hosts.get(0)).url, this.episode, this.holder.adapter.settingsManager);
                break;
        }
        this.dialog.hide();
    }
}
