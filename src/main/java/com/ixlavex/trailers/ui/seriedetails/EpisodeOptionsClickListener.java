/*
 * Starts playback of one episode with the player chosen by an action code fixed at construction,
 * then hides the options dialog. Codes 0, 1 and 2 pass the episode, its link and the activity's
 * settings manager to the external, alternative and cast player starters. Any other code plays the
 * episode inside the activity.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

public final class EpisodeOptionsClickListener implements View.OnClickListener {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int action;

    public EpisodeOptionsClickListener(EpisodeDetailsActivity activity, LatestEpisodes episode, Dialog dialog, int action) {

        this.action = action;
        this.activity = activity;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                UiUtils.startExternalPlayer(activity, episode.getLink(), episode, activity.settingsManager);
                // In every branch the player is started before the dialog is hidden; hide() only
                // makes the dialog invisible and does not dismiss it.
                dialog.hide();
                break;
            case 1:
                UiUtils.startAlternativePlayer(activity, episode.getLink(), episode, activity.settingsManager);
                dialog.hide();
                break;
            case 2:
                UiUtils.startCastPlayer(activity, episode.getLink(), episode, activity.settingsManager);
                dialog.hide();
                break;
            // Negative codes and codes above 2 land here too.
            default:
                activity.playEpisode(episode, episode.getLink());
                dialog.hide();
                break;
        }
    }
}
