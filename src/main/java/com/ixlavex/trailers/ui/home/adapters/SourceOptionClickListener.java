/*
 * Handles a tap on one video source in a selection dialog: it reads the source at the stored
 * position, passes its url and the episode to a launch path picked by action, then dismisses the
 * dialog. Actions 0, 1 and 2 go to the three UiUtils player launchers, with the context and
 * settings reached through the callback's view holder. Any other action, including the 3 set by
 * the five-argument constructor, plays the episode through the view holder itself. All fields are
 * final, so a given listener always performs the same launch.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class SourceOptionClickListener implements View.OnClickListener {
    /**
     * Selects the path in onClick: 0, 1 and 2 map to players one, two and three, and any other
     * value to the view holder's playEpisode.
     */
    public final int action;
    public final SourceSelectionCallback callback;
    public final LatestEpisodes episode;
    /**
     * Raw list whose elements are cast to VideoSource on click, so an element of another type
     * throws ClassCastException there.
     */
    public final ArrayList sources;
    public final int position;
    public final Dialog dialog;

    /**
     * Each branch stores the same five arguments, so action has no effect on construction and
     * matters only in onClick.
     */
    public SourceOptionClickListener(SourceSelectionCallback callback, ArrayList sources, int position, LatestEpisodes episode, Dialog dialog, int action) {
        this.action = action;
        if (action == 0) {
            this.callback = callback;
            this.sources = sources;
            this.position = position;
            this.episode = episode;
            this.dialog = dialog;
        } else if (action != 1) {
            this.callback = callback;
            this.sources = sources;
            this.position = position;
            this.episode = episode;
            this.dialog = dialog;
        } else {
            this.callback = callback;
            this.sources = sources;
            this.position = position;
            this.episode = episode;
            this.dialog = dialog;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SourceSelectionCallback callback = this.callback;
                ArrayList sources = this.sources;
                int position = this.position;
                LatestEpisodes episode = this.episode;
                Dialog dialog = this.dialog;
                // position must be a valid index into sources, or get throws
                // IndexOutOfBoundsException before the dialog is dismissed.
                UiUtils.startEpisodeWithPlayerOne(callback.viewHolder.outer.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url, episode, callback.viewHolder.outer.settings);
                // dismiss releases the dialog window, and runs only after
                // the launch call returns.
                dialog.dismiss();
                return;
            }
            // Same flow as case 0, handing the url to the second player launcher.
            case 1: {
                SourceSelectionCallback callback = this.callback;
                ArrayList sources = this.sources;
                int position = this.position;
                LatestEpisodes episode = this.episode;
                Dialog dialog = this.dialog;
                UiUtils.startEpisodeWithPlayerTwo(callback.viewHolder.outer.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url, episode, callback.viewHolder.outer.settings);
                dialog.dismiss();
                return;
            }
            // Same flow as case 0, handing the url to the third player launcher.
            case 2: {
                SourceSelectionCallback callback = this.callback;
                ArrayList sources = this.sources;
                int position = this.position;
                LatestEpisodes episode = this.episode;
                Dialog dialog = this.dialog;
                UiUtils.startEpisodeWithPlayerThree(callback.viewHolder.outer.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url, episode, callback.viewHolder.outer.settings);
                dialog.dismiss();
                return;
            }
            // Reached for the 3 set by the second constructor and for any value outside 0 to 2;
            // the trailing 0 goes straight to playEpisode.
            default: {
                SourceSelectionCallback callback = this.callback;
                LatestEpisodes episode = this.episode;
                ArrayList sources = this.sources;
                int position = this.position;
                Dialog dialog = this.dialog;
                callback.viewHolder.playEpisode(episode, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url, 0);
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Fixes action at 3, which onClick handles in its default branch, so the episode plays through
     * the view holder rather than a UiUtils launcher.
     */
    public SourceOptionClickListener(SourceSelectionCallback callback, LatestEpisodes episode, ArrayList sources, int position, Dialog dialog) {
        this.action = 3;
        this.callback = callback;
        this.episode = episode;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
    }
}
