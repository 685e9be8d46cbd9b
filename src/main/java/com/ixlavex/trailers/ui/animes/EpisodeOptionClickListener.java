/*
 * Click handler that opens an episode's first video in one of three players. option picks the
 * UiUtils launcher, the link comes from the EpisodeItem at index 0 of the episode's videos, and
 * the adapter supplies the activity and settingsHolder. The dialog is hidden once the launcher
 * returns.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.util.UiUtils;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    // Selects which player option the click opens the episode with
    public final int option;
    /**
     * Gives access to the adapter's activity and settingsHolder at click time.
     */
    public final EpisodeAdapter.AnimeDetailsActions actions;
    public final Episode episode;
    public final Dialog dialog;

    public EpisodeOptionClickListener(EpisodeAdapter.AnimeDetailsActions animeDetailsActions, Episode episode, Dialog dialog, int option) {
        this.option = option;
        this.actions = animeDetailsActions;
        this.episode = episode;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // 0 opens the primary player and 1 the secondary; any other value, such as 2, opens the
        // tertiary.
        switch (this.option) {
            case 0:
                EpisodeAdapter.AnimeDetailsActions animeDetailsActions = this.actions;
                Episode episode = this.episode;
                Dialog dialog = this.dialog;
                // Always index 0, so an empty videos list throws IndexOutOfBoundsException before
                // any player opens, and the dialog stays shown.
                UiUtils.openWithPrimaryPlayer(animeDetailsActions.adapter.activity, ((EpisodeItem) episode.getVideos().get(0)).getLink(), episode, animeDetailsActions.adapter.settingsHolder);
                dialog.hide();
                return;
            case 1:
                EpisodeAdapter.AnimeDetailsActions animeDetailsActions2 = this.actions;
                Episode episode2 = this.episode;
                Dialog dialog2 = this.dialog;
                UiUtils.openWithSecondaryPlayer(animeDetailsActions2.adapter.activity, ((EpisodeItem) episode2.getVideos().get(0)).getLink(), episode2, animeDetailsActions2.adapter.settingsHolder);
                dialog2.hide();
                return;
            default:
                EpisodeAdapter.AnimeDetailsActions animeDetailsActions3 = this.actions;
                Episode episode3 = this.episode;
                Dialog dialog3 = this.dialog;
                UiUtils.openWithTertiaryPlayer(animeDetailsActions3.adapter.activity, ((EpisodeItem) episode3.getVideos().get(0)).getLink(), episode3, animeDetailsActions3.adapter.settingsHolder);
                dialog3.hide();
                return;
        }
    }
}
