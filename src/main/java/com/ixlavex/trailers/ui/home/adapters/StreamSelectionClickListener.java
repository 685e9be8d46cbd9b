/*
 * A player-row click listener for a latest episode: it reads the VideoSource at pos in streams,
 * passes its url and the episode to VLC, MX Player, webcast or the owner's playEpisode according
 * to action, then hides the dialog. Context and app settings are reached through
 * outer.owner.outer.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

/**
 * Starts the latest episode with the chosen stream in the player picked by
 * action, then hides the dialog.
 */
public final class StreamSelectionClickListener implements View.OnClickListener {
    /**
     * 0 is VLC, 1 MX Player, 2 webcast, and any other value the owner's playEpisode; the
     * five-argument constructor fixes it at 3, which therefore takes the default branch.
     */
    public final int action;
    public final SourceSelectionListener outer;
    public final ArrayList streams;
    public final int pos;

    public final LatestEpisodes episodes;
    public final Dialog bottomSheetDialog;

    /**
     * Argument order differs from the six-argument constructor: the episode comes before streams
     * here, and no action is passed.
     */
    public StreamSelectionClickListener(SourceSelectionListener outer, LatestEpisodes episode, ArrayList streams, int pos, Dialog bottomSheetDialog) {
        this.action = 3;
        this.outer = outer;
        this.episodes = episode;
        this.streams = streams;
        this.pos = pos;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    public StreamSelectionClickListener(SourceSelectionListener outer, ArrayList streams, int pos, LatestEpisodes episode, Dialog bottomSheetDialog, int action) {

        this.action = action;
        this.outer = outer;
        this.streams = streams;
        this.pos = pos;
        this.episodes = episode;
        this.bottomSheetDialog = bottomSheetDialog;
    }


    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                // A non-VideoSource element throws ClassCastException and an out-of-range pos
                // throws IndexOutOfBoundsException, both before the dialog is hidden.
                UiUtils.startLatestEpisodeInVlc(this.outer.owner.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.streams.get(this.pos)).url,
                        episodes,
                        this.outer.owner.outer.appSettings);
                // hide only makes the dialog invisible; unlike dismiss, it keeps the dialog
                // attached and runs no dismiss listener.
                bottomSheetDialog.hide();
                break;
            case 1:
                UiUtils.startLatestEpisodeInMxPlayer(this.outer.owner.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.streams.get(this.pos)).url,
                        episodes,
                        this.outer.owner.outer.appSettings);
                bottomSheetDialog.hide();
                break;
            case 2:
                UiUtils.startLatestEpisodeWithWebcast(this.outer.owner.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.streams.get(this.pos)).url,
                        episodes,
                        this.outer.owner.outer.appSettings);
                bottomSheetDialog.hide();
                break;
            default:
                // This branch passes no appSettings and adds a trailing 0 to the owner's call.
                this.outer.owner.playEpisode(episodes,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.streams.get(this.pos)).url, 0);
                bottomSheetDialog.hide();
                break;
        }


    }
}
