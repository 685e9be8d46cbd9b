/*
 * A click listener for a player-choice dialog: it takes the VideoSource at pos in streams, sends
 * its url with the first episode of the media's first season to the player picked by action, then
 * dismisses the dialog. Context and settings come from adapter.outerHolder.outer and
 * adapter.listener.fragment.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

/**
 * Starts the first episode of the first season of the media with the chosen
 * stream, then dismisses the dialog.
 */
public final class StreamDialogClickListener implements View.OnClickListener {

    public final int action;
    public final AnimeLinkResolver adapter;
    /**
     * Untyped list; elements are cast to VideoSource only on click, so any other element type
     * throws ClassCastException there.
     */
    public final ArrayList streams;
    /**
     * An index outside streams throws IndexOutOfBoundsException on click, and the dialog then
     * stays open.
     */
    public final int pos;
    public final Media media;
    public final Dialog bottomSheetDialog;

    public StreamDialogClickListener(AnimeLinkResolver adapter, ArrayList streams, int pos, Media media, Dialog bottomSheetDialog, int action) {

        this.action = action;
        this.adapter = adapter;
        this.streams = streams;
        this.pos = pos;
        this.media = media;
        this.bottomSheetDialog = bottomSheetDialog;
    }


    @Override
    public final void onClick(View v) {
        // 0 picks VLC and 1 MX Player; every other value, e.g. 2, falls to the webcast starter
        // rather than failing.
        switch (action) {
            case 0:

        // Both get(0) calls need a media with at least one season whose first season has an
        // episode; otherwise this throws and the dismiss below never runs.
        UiUtils.startEpisodeInVlc(adapter.outerHolder.outer.context,
                ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.streams.get(pos)).url,
                this.media
                        .getSeasons().get(0).getEpisodes().get(0),
                adapter.listener.fragment.settingsPreferences);

                // dismiss() detaches the dialog's window. It runs only after
                // the player call returns.
                bottomSheetDialog.dismiss();
                break;
            case 1:
                // Same arguments as the VLC branch; only the player starter differs.
                UiUtils.startEpisodeInMxPlayer(adapter.outerHolder.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.streams.get(pos)).url,
                        this.media
                                .getSeasons().get(0).getEpisodes().get(0),
                        adapter.listener.fragment.settingsPreferences);

                bottomSheetDialog.dismiss();
                break;
            default:
                UiUtils.startEpisodeWithWebcast(adapter.outerHolder.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.streams.get(pos)).url,
                        this.media
                                .getSeasons().get(0).getEpisodes().get(0),
                        adapter.listener.fragment.settingsPreferences);

                bottomSheetDialog.dismiss();
                break;

        }


    }
}
