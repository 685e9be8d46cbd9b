/*
 * Click handler for the external options of a latest episode's player chooser. The action code
 * picks the UiUtils call, and each call gets the episode's own link, the episode and the settings
 * manager, all reached through holder.handler. The dialog is hidden after each choice.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

public final class LatestEpisodeExternalPlayerListener implements View.OnClickListener {

    public final AnimeListController.AnimeListOwner holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    /**
     * Selects the player: 0 calls playEpisodeInVlc, 1 calls playEpisodeInMxPlayer, and any other
     * value casts.
     */
    public final int action;

    public LatestEpisodeExternalPlayerListener(AnimeListController.AnimeListOwner holder, LatestEpisodes latestEpisodes, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                // The url comes from episode.getLink() and not from a resolved source list, so
                // this always plays the episode's main link.
                UiUtils.playEpisodeInVlc(this.holder.handler.context, this.episode.getLink(), this.episode, this.holder.handler.settingsManager);
                this.dialog.hide();
                break;
            case 1:
                UiUtils.playEpisodeInMxPlayer(this.holder.handler.context, this.episode.getLink(), this.episode, this.holder.handler.settingsManager);
                this.dialog.hide();
                break;
            // Any code other than 0 or 1 lands here, so both 2 and an unexpected value such as -1
            // cast the episode.
            default:
                UiUtils.castEpisodeToDevice(this.holder.handler.context, this.episode.getLink(), this.episode, this.holder.handler.settingsManager);
                this.dialog.hide();
                break;
        }
    }

}
