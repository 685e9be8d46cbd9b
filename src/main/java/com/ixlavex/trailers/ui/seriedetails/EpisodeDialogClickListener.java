/*
 * Click handler for a choice in a player dialog. It launches the stored episode URL in the default
 * or the alternate player, passing the adapter's context and its series and season ids, then
 * dismisses the dialog.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.util.UiUtils;

public final class EpisodeDialogClickListener implements View.OnClickListener {
    // 0 opens the episode with the default player, any other value with the alternate one
    public final int mode;

    public final String episodeUrl;
    public final Episode episode;
    public final Dialog dialog;

    /**
     * Adapter that supplies the context and the series and season ids at click time.
     */
    public final EpisodeAdapter host;

    /**
     * The hlsmode argument is stored as mode and is only compared with 0 when clicked.
     */
    public EpisodeDialogClickListener(EpisodeAdapter host, String episodeUrl, Episode episode, Dialog dialog, int hlsmode) {
        this.mode = hlsmode;
        this.host = host;
        this.episodeUrl = episodeUrl;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch launches the player before dismissing the dialog, so a launch that throws
        // leaves the dialog open.
        switch (mode) {
            case 0:
                UiUtils.launchEpisodePlayer(this.host.context, this.episodeUrl, true, this.host.serieId, this.host.seasonId, this.episode, true);
                this.dialog.dismiss();
                break;
            default:
                UiUtils.launchEpisodeAlternatePlayer(this.host.context, this.episodeUrl, true, this.host.serieId, this.host.seasonId, this.episode, true);
                this.dialog.dismiss();
                break;
        }
    }
}
