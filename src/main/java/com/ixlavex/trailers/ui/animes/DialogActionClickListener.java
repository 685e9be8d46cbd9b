/*
 * Handles clicks on an episode dialog's two actions: it opens the captured episode through UiUtils
 * with the adapter's context, media id and season id, then dismisses the dialog. Branch 0 calls
 * openEpisode and any other value calls openEpisodeWithAlternative, and both calls pass true for
 * both boolean flags.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.util.UiUtils;

public final class DialogActionClickListener implements View.OnClickListener {

    public final Episode episode;
    public final Dialog dialog;
    public final EpisodeAdapter owner;
    public final String episodeId;
    /**
     * 0 selects openEpisode; every other value selects openEpisodeWithAlternative.
     */
    public final int branch;

    public DialogActionClickListener(EpisodeAdapter owner, String episodeId, Episode episode, Dialog dialog, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.episodeId = episodeId;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (branch) {
            case 0:
                EpisodeAdapter owner = this.owner;
                String episodeId = this.episodeId;
                Episode episode = this.episode;
                Dialog dialog = this.dialog;
                UiUtils.openEpisode(owner.context, episodeId, true, owner.mediaId,
                        owner.seasonId, episode, true);
                // The dialog is dismissed only after the open call returns; if that call throws,
                // the dialog stays up.
                dialog.dismiss();
                return;
            default:
                EpisodeAdapter owner2 = this.owner;
                String episodeId2 = this.episodeId;
                Episode episode2 = this.episode;
                Dialog dialog2 = this.dialog;
                UiUtils.openEpisodeWithAlternative(owner2.context, episodeId2, true, owner2.mediaId,
                        owner2.seasonId, episode2, true);
                dialog2.dismiss();
                return;
        }
    }
}
