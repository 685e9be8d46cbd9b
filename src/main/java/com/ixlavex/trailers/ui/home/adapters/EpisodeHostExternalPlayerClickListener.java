/*
 * Hands the first video source of a list to UiUtils.playEpisode, queueEpisode or downloadEpisode,
 * chosen by action 0, 1 or any other value. The episode passed is the first episode of the media's
 * first season, with the context and settings of listener.owner.host; the dialog is then hidden.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class EpisodeHostExternalPlayerClickListener implements View.OnClickListener {
    public final int action;
    public final EpisodeDialogHost listener;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;

    public EpisodeHostExternalPlayerClickListener(EpisodeDialogHost listener, ArrayList sources, Media media, Dialog dialog, int action) {
        this.action = action;
        this.listener = listener;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch reads sources.get(0) and getSeasons().get(0).getEpisodes().get(0), so the
        // source list and the first season's episode list must be non-empty, or List.get throws
        // IndexOutOfBoundsException; the arrow cases do not fall through.
        switch (action) {
            case 0 -> {
                UiUtils.playEpisode(listener.owner.host.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0), listener.owner.host.settings);
                dialog.hide();
            }
            case 1 -> {
                UiUtils.queueEpisode(listener.owner.host.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0), listener.owner.host.settings);
                dialog.hide();
            }
            default -> {
                UiUtils.downloadEpisode(listener.owner.host.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0), listener.owner.host.settings);
                dialog.hide();
            }
        }
    }
}
