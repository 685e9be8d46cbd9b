/*
 * Click handler for one option in an episode's player dialog. The action code fixed at
 * construction picks which UiUtils stream helper receives the episode's first video link, the
 * episode and the adapter's settings manager, and the dialog is hidden afterwards.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.util.UiUtils;

public final class EpisodeLinkExternalPlayerClickListener implements View.OnClickListener {
    public final int action;
    public final EpisodeAdapter.SerieDetailsActions handler;
    public final Episode episode;
    public final Dialog dialog;

    public EpisodeLinkExternalPlayerClickListener(EpisodeAdapter.SerieDetailsActions handler, Episode episode, Dialog dialog, int action) {
        this.action = action;
        this.handler = handler;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Action 0 goes to streamFromVlc and 1 goes to streamFromMxPlayer. Any other value, such
        // as 2 or -1, falls through to streamFromWebCast. Every branch reads getVideos().get(0),
        // so the episode needs at least one video.
        switch (action) {
            case 0:
                UiUtils.streamFromVlc(handler.this$0.context,
                        episode.getVideos().get(0).getLink(), episode, handler.adapter.settingsManager);
                dialog.hide();
                return;
            case 1:
                UiUtils.streamFromMxPlayer(handler.this$0.context,
                        episode.getVideos().get(0).getLink(), episode, handler.adapter.settingsManager);
                dialog.hide();
                return;
            default:
                UiUtils.streamFromWebCast(handler.this$0.context,
                        episode.getVideos().get(0).getLink(), episode, handler.adapter.settingsManager);
                dialog.hide();
        }
    }
}
