/*
 * Handles a click on one streaming host offered for an episode. It sends the chosen video source's
 * URL to in-app playback, an external player, casting or download, and then hides the selection
 * dialog. The listener holds the episode, the host list, a position and the dialog, while
 * owner.host.adapter supplies the player method, context and settings.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.util.Tools;

import java.util.ArrayList;

public final class StreamSelectionHostClickListener implements View.OnClickListener {
    public final StreamSelectionCallback owner;
    public final Dialog dialog;
    /**
     * Raw list whose elements must be VideoSource instances; any other type throws
     * ClassCastException on click.
     */
    public final ArrayList hosts;
    /**
     * Position in hosts for actions 1 to 3; for action 0 it picks the episode item instead.
     */
    public final int index;
    public final Episode episode;

    /**
     * Always creates the in-app play variant, action 0.
     */
    public StreamSelectionHostClickListener(StreamSelectionCallback owner, Episode episode, int index, ArrayList hosts, Dialog dialog) {
        action = 0;
        this.owner = owner;
        this.episode = episode;
        this.index = index;
        this.hosts = hosts;
        this.dialog = dialog;
    }

    public StreamSelectionHostClickListener(StreamSelectionCallback owner, ArrayList host, int idx, Episode ep, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.hosts = host;
        this.index = idx;
        this.episode = ep;
        this.dialog = dialog;
    }

    /**
     * 0 plays in the app, 1 uses an external player, 2 casts, and any other value downloads.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Uses the first host's URL and the episode item at index, so index must lie
                // within episode.getItems().
                owner.host.adapter.playEpisode(episode, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(0)).url, episode.getItems().get(index));
                // hide keeps the dialog attached instead of dismissing it, so its dismiss listener
                // does not run.
                dialog.hide();
                return;
            case 1:
                Tools.playEpisodeInExternalPlayer(owner.host.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(index)).url, episode, owner.host.adapter.settingsManager);
                dialog.hide();
                return;
            case 2:
                Tools.castEpisode(owner.host.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(index)).url, episode, owner.host.adapter.settingsManager);
                dialog.hide();
                return;
            default:
                Tools.downloadEpisode(owner.host.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(index)).url, episode, owner.host.adapter.settingsManager);
                dialog.hide();
                return;
        }
    }
}
