/*
 * Click handler for one row of a player-choice dialog: it sends the chosen episode link to the
 * external player method picked by mode, then hides the dialog. The context and settings are
 * reached through the resume callback's view holder and its adapter, so that chain must be in
 * place before a click.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryResumeCallback;
import com.ixlavex.trailers.util.UiUtils;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    // 0: VLC, 1: MX Player, otherwise web cast
    public final int mode;
    public final WatchHistoryResumeCallback resumeCallback;
    public final HomeResponse media;
    public final int episodeIndex;
    public final Dialog dialog;

    public EpisodeOptionClickListener(WatchHistoryResumeCallback watchHistoryResumeCallback, HomeResponse homeResponse, int position, Dialog dialog, int mode) {
        this.mode = mode;
        resumeCallback = watchHistoryResumeCallback;
        media = homeResponse;
        episodeIndex = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each branch reads the link from item episodeIndex of the first episode group and passes
        // that same group as the media argument. An empty episode list or an out-of-range
        // episodeIndex throws before the dialog is hidden.
        switch (mode){
            case 0:
                UiUtils.playWithVlc(resumeCallback.viewHolder.adapter.context, (media.getEpisodes().get(0)).getItems().get(episodeIndex).getLink(), media.getEpisodes().get(0), resumeCallback.viewHolder.adapter.settings);
                // hide() only hides the window and keeps the dialog instance, unlike the dismiss()
                // used by FirstSourceClickListener.
                dialog.hide();
                break;
            case 1:
                UiUtils.playWithMxPlayer(resumeCallback.viewHolder.adapter.context, (media.getEpisodes().get(0)).getItems().get(episodeIndex).getLink(), media.getEpisodes().get(0), resumeCallback.viewHolder.adapter.settings);
                dialog.hide();
                break;
            default:
                UiUtils.playWithWebCast(resumeCallback.viewHolder.adapter.context, (media.getEpisodes().get(0)).getItems().get(episodeIndex).getLink(), media.getEpisodes().get(0), resumeCallback.viewHolder.adapter.settings);
                dialog.hide();
                break;
        }
    }
}
