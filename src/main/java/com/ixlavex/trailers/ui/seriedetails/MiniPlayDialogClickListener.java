package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;

/**
 * The buttons of an episode's mini-play dialog. Action 0 (play) and 1 (the running time) play the
 * episode as a tap on its row does, 2 plays the series trailer, and any other value opens the
 * episode's report dialog. The mini-play dialog closes in every case.
 */
public final class MiniPlayDialogClickListener implements View.OnClickListener {
    public final EpisodeAdapter.SerieDetailsActions actions;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int action;

    public MiniPlayDialogClickListener(EpisodeAdapter.SerieDetailsActions actions, Episode episode, int position, Dialog dialog, int action) {
        this.actions = actions;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
                actions.handleEpisodeClick(episode, position);
                break;
            case 2:
                new SerieDetailsClickListener(actions.adapter.activity, actions.adapter.serie, 3).onClick(view);
                break;
            default:
                new SerieEpisodeOptionClickListener(actions, episode, position, dialog, 3).onClick(view);
                break;
        }
        dialog.dismiss();
    }
}
