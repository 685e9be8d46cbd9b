/*
 * Plays an episode from a list of resolved hosts, always taking the url of the first entry cast to
 * VideoSource. Kinds 0 to 2 hand that url to a UiUtils stream helper, with the context and
 * appSettings taken from holder.owner.adapter. Other kinds call holder.owner.playEpisode with a
 * third argument of 0. The dialog is hidden after either path.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class EpisodeSourceClickListener implements View.OnClickListener {

    // 0-2 open an external player, 3 plays inside the app
    public final int kind;
    public final SourceSelectionListener holder;
    public final LatestEpisodes episode;
    public final ArrayList hosts;
    public final Dialog dialog;

    /**
     * Fixes kind to 3, so a click goes to holder.owner.playEpisode. Putting episode before hosts
     * is what tells this constructor apart from the other one.
     */
    public EpisodeSourceClickListener(SourceSelectionListener holder, LatestEpisodes episode, ArrayList hosts, Dialog dialog) {
        this.kind = 3;
        this.holder = holder;
        this.episode = episode;
        this.hosts = hosts;
        this.dialog = dialog;
    }

    public EpisodeSourceClickListener(SourceSelectionListener holder, ArrayList hosts, LatestEpisodes episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.hosts = hosts;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // hosts must be non-empty and its first element must be a VideoSource. Otherwise get(0) or
        // the cast throws before the dialog is hidden.
        switch (kind) {
            case 0:
                UiUtils.streamLatestEpisodeFromVlc(holder.owner.adapter.context, ((VideoSource) hosts.get(0)).url, episode, holder.owner.adapter.appSettings);
                dialog.hide();
                return;
            case 1:
                UiUtils.streamLatestEpisodeFromMxPlayer(holder.owner.adapter.context, ((VideoSource) hosts.get(0)).url, episode, holder.owner.adapter.appSettings);
                dialog.hide();
                return;
            case 2:
                UiUtils.streamLatestEpisodeFromWebCaster(holder.owner.adapter.context, ((VideoSource) hosts.get(0)).url, episode, holder.owner.adapter.appSettings);
                dialog.hide();
                return;
            default:
                holder.owner.playEpisode(episode, ((VideoSource) hosts.get(0)).url, 0);
                dialog.hide();
        }
    }

}
