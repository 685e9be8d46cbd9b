/*
 * Click handler for one entry of a host-choice dialog. On click it takes the VideoSource at
 * position in hosts and passes its url, the episode, and the adapter's activity and settingsHolder
 * to one of three UiUtils player launchers, chosen by option. It then hides the dialog. All state
 * is fixed at construction, so each listener serves exactly one host entry and one player choice.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class AnimeHostClickListener implements View.OnClickListener {
    // Selects which player option the click opens the chosen host with
    public final int option;
    /**
     * Reaches the adapter through actions.adapter, which supplies the activity and settingsHolder
     * in every branch.
     */
    public final EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions hostActions;
    /**
     * Raw list: each element is cast to VideoSource only at click time, so an element of another
     * type fails with ClassCastException then, not at construction.
     */
    public final ArrayList hosts;
    /**
     * Index into hosts; it must be below hosts.size() when the click happens, or get throws and
     * the dialog stays shown.
     */
    public final int position;
    public final Episode episode;
    public final Dialog dialog;

    public AnimeHostClickListener(EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions animeDetailsHostActions, ArrayList arrayList, int position, Episode episode, Dialog dialog, int option) {
        this.option = option;
        this.hostActions = animeDetailsHostActions;
        this.hosts = arrayList;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // 0 opens the primary player and 1 the secondary; any other value, for example 2 or -1,
        // falls to the tertiary player.
        switch (this.option) {
            case 0:
                EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions hostActions = this.hostActions;
                ArrayList arrayList = this.hosts;
                int position = this.position;
                Episode episode = this.episode;
                Dialog dialog = this.dialog;
                UiUtils.openWithPrimaryPlayer(hostActions.actions.adapter.activity, ((VideoSource) arrayList.get(position)).url, episode, hostActions.actions.adapter.settingsHolder);
                // hide rather than dismiss, so the dialog is made invisible but not torn down.
                dialog.hide();
                return;
            case 1:
                EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions hostActions2 = this.hostActions;
                ArrayList arrayList2 = this.hosts;
                int position2 = this.position;
                Episode episode2 = this.episode;
                Dialog dialog2 = this.dialog;
                UiUtils.openWithSecondaryPlayer(hostActions2.actions.adapter.activity, ((VideoSource) arrayList2.get(position2)).url, episode2, hostActions2.actions.adapter.settingsHolder);
                dialog2.hide();
                return;
            default:
                EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions hostActions3 = this.hostActions;
                ArrayList arrayList3 = this.hosts;
                int position3 = this.position;
                Episode episode3 = this.episode;
                Dialog dialog3 = this.dialog;
                UiUtils.openWithTertiaryPlayer(hostActions3.actions.adapter.activity, ((VideoSource) arrayList3.get(position3)).url, episode3, hostActions3.actions.adapter.settingsHolder);
                dialog3.hide();
                return;
        }
    }
}
