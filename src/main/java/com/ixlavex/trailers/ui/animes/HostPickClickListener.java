/*
 * Resolves a tap on a host tile to playback. Each of the four constructors records which kind of
 * owner built it (0 to 3), and onClick casts owner back by that kind. It then takes the url of the
 * VideoSource at hostIndex, picks an EpisodeItem, calls the owner's playEpisode path and hides the
 * dialog. The branches differ in which adapter they reach, whether position is passed along, and
 * whether the item comes from index 0 or from position.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions;
import com.ixlavex.trailers.ui.seriedetails.StreamSelectionCallback;

import java.util.ArrayList;

/**
 * Click listener for available-host option tiles inside the host picker
 * dialogs: plays the episode with the url of the chosen host and hides
 * the dialog.
 */
public final class HostPickClickListener implements android.view.View.OnClickListener {
    /**
     * Typed as Object so one field fits all four owner types; kind tells onClick which cast to
     * apply.
     */
    public final Object owner;
    public final Episode episode;
    /**
     * Passed to playEpisode for kinds 0 and 1, and used as the item index for kinds 1 and 3.
     */
    public final int position;
    /**
     * Raw list. The entry at hostIndex is cast to com.ixvaria.easyplexsupportedhosts.Model.VideoSource on
     * click, so hostIndex must be within its bounds.
     */
    public final ArrayList hosts;
    public final int hostIndex;
    public final Dialog dialog;
    /**
     * Set only by the constructors: 0 anime host actions, 1 quality listener, 2 series actions, 3
     * stream callback.
     */
    public final int kind;

    /** Host pick from {@link EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions}. */
    public HostPickClickListener(EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions holder, Episode episode, int position,
                                 ArrayList hosts, int hostIndex, Dialog dialog) {
        this.kind = 0;
        this.owner = holder;
        this.episode = episode;
        this.position = position;
        this.hosts = hosts;
        this.hostIndex = hostIndex;
        this.dialog = dialog;
    }

    /** Host pick from {@link QualitySelectListener}. */
    public HostPickClickListener(QualitySelectListener listener, Episode episode, int position,
                                 ArrayList hosts, int hostIndex, Dialog dialog) {
        this.kind = 1;
        this.owner = listener;
        this.episode = episode;
        this.position = position;
        this.hosts = hosts;
        this.hostIndex = hostIndex;
        this.dialog = dialog;
    }

    /** Host pick from {@link SerieHostViewHolder}. */
    public HostPickClickListener(SerieDetailsActions holder, Episode episode, int position,
                                 ArrayList hosts, int hostIndex, Dialog dialog) {
        this.kind = 2;
        this.owner = holder;
        this.episode = episode;
        this.position = position;
        this.hosts = hosts;
        this.hostIndex = hostIndex;
        this.dialog = dialog;
    }

    /** Host pick from {@link StreamSelectionCallback}. */
    public HostPickClickListener(StreamSelectionCallback callback, Episode episode, int position,
                                 ArrayList hosts, int hostIndex, Dialog dialog) {
        this.kind = 3;
        this.owner = callback;
        this.episode = episode;
        this.position = position;
        this.hosts = hosts;
        this.hostIndex = hostIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions eh = (EpisodeAdapter.AnimeDetailsActions.AnimeDetailsHostActions) owner;
                // Goes through the holder's host rather than an adapter, and plays the episode's
                // first item whatever position is.
                eh.host.playEpisode(episode, position,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(hostIndex)).url,
                        (EpisodeItem) episode.getItems().get(0));
                dialog.hide();
                return;
            case 1:
                QualitySelectListener ql = (QualitySelectListener) owner;
                // Unlike kind 0, the item is the one at position, so position must be a valid
                // index into the episode's items.
                ql.adapter.playEpisode(episode, position,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(hostIndex)).url,
                        (EpisodeItem) episode.getItems().get(position));
                dialog.hide();
                return;
            case 2:
                SerieDetailsActions sa = (SerieDetailsActions) owner;
                // This playEpisode overload takes no position; the first item is used.
                sa.adapter.playEpisode(episode,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(hostIndex)).url,
                        (EpisodeItem) episode.getItems().get(0));
                dialog.hide();
                return;
            default:
                StreamSelectionCallback cb = (StreamSelectionCallback) owner;
                // Reaches the adapter through the callback's host; as in kind 1, position selects
                // the item, but here it is not passed on.
                cb.host.adapter.playEpisode(episode,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(hostIndex)).url,
                        (EpisodeItem) episode.getItems().get(position));
                dialog.hide();
        }
    }
}
