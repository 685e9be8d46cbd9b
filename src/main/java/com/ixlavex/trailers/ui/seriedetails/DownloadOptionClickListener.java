/*
 * Click handler for one row of a host list. On a tap it takes the video source at a fixed index
 * and sends its URL, with the episode, to one of four places: the in-app player, the browser, the
 * external downloader or the activity's own playback. It then hides the dialog that holds the
 * list. All inputs are captured in final fields at construction, so each row and action needs its
 * own instance.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class DownloadOptionClickListener implements View.OnClickListener {
    public final int action;
    public final HostSelectionCallback callback;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final int position;
    public final Dialog dialog;

    /**
     * This constructor takes no action id and fixes action at 3. The switch has no case 3, so taps
     * fall to the default branch and play through EpisodeDetailsActivity.playEpisode(episode,
     * url).
     */
    public DownloadOptionClickListener(HostSelectionCallback callback, LatestEpisodes episode, ArrayList sources, int position, Dialog dialog) {
        this.action = 3;
        this.callback = callback;
        this.episode = episode;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
    }

    public DownloadOptionClickListener(HostSelectionCallback callback, ArrayList sources, int position, LatestEpisodes episode, Dialog dialog, int action) {
        this.action = action;
        this.callback = callback;
        this.sources = sources;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    // Hands the source at the selected position to the handler chosen by the action id
    @Override
    public final void onClick(View view) {
        // Actions 0, 1 and 2 call UiUtils with the activity's settingsManager, and any other value
        // takes the default branch. sources must hold a VideoSource at position, or the get or the
        // cast throws before the dialog is hidden.
        switch (action) {
            case 0:
                UiUtils.playInPlayer(callback.activity,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url, episode,
                        callback.activity.settingsManager);
                // hide() leaves the dialog undismissed, so any dismiss listener set on it does not
                // run here.
                dialog.hide();
                return;
            case 1:
                UiUtils.openInBrowser(callback.activity,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url, episode,
                        callback.activity.settingsManager);
                dialog.hide();
                return;
            case 2:
                UiUtils.openInDownloader(callback.activity,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url, episode,
                        callback.activity.settingsManager);
                dialog.hide();
                return;
            default:
                {
                    EpisodeDetailsActivity activity = callback.activity;
                    String url = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url;
                    activity.playEpisode(episode, url);
                    dialog.hide();
                    return;
                }
        }
    }
}
