/*
 * Routes a tap to one of four handlers using only the first resolved source. The URL of
 * sources.get(0) and the episode go to the player, the browser or the downloader through UiUtils,
 * or to the activity's playEpisode, chosen by a fixed action id. The dialog is hidden afterwards.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final int action;
    public final HostSelectionCallback callback;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final Dialog dialog;

    /**
     * With no action id the action is 3, which no case matches, so a tap plays the first source
     * through EpisodeDetailsActivity.playEpisode(episode, url).
     */
    public EpisodeOptionClickListener(HostSelectionCallback callback, LatestEpisodes episode, ArrayList sources, Dialog dialog) {
        this.action = 3;
        this.callback = callback;
        this.episode = episode;
        this.sources = sources;
        this.dialog = dialog;
    }

    public EpisodeOptionClickListener(HostSelectionCallback callback, ArrayList sources, LatestEpisodes episode, Dialog dialog, int action) {
        this.action = action;
        this.callback = callback;
        this.sources = sources;
        this.episode = episode;
        this.dialog = dialog;
    }

    // Hands the first source to the handler chosen by the action id
    @Override
    public final void onClick(View view) {
        // Only index 0 is read, so a list with several qualities still opens the first one. An
        // empty list throws IndexOutOfBoundsException at get(0) in every branch.
        switch (action) {
            case 0:
                UiUtils.playInPlayer(callback.activity,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, episode,
                        callback.activity.settingsManager);
                // The dialog is hidden, not dismissed, so its dismiss listeners are not triggered.
                dialog.hide();
                return;
            case 1:
                UiUtils.openInBrowser(callback.activity,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, episode,
                        callback.activity.settingsManager);
                dialog.hide();
                return;
            case 2:
                UiUtils.openInDownloader(callback.activity,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, episode,
                        callback.activity.settingsManager);
                dialog.hide();
                return;
            default:
                {
                    EpisodeDetailsActivity activity = callback.activity;
                    String url = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url;
                    activity.playEpisode(episode, url);
                    dialog.hide();
                    return;
                }
        }
    }
}
