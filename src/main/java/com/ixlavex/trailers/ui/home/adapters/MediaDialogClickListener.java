package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.util.UiUtils;

/**
 * Click listener for a source dialog; the action picks play, queue or download for an episode or a
 * stream, and every branch dismisses the dialog after the UiUtils call.
 */
public final class MediaDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MediaDetailsFragment.MediaActionListener listener;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaDialogClickListener(MediaDetailsFragment.MediaActionListener listener, Media media, int position, Dialog dialog, int action) {
        this.action = action;
        // The switch has only a default branch, so every action assigns the same fields.
        switch (action) {
            default -> {
                this.listener = listener;
                this.media = media;
                this.position = position;
                this.dialog = dialog;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 and 3 play, 1 and 4 queue, and 2 and 5 download an episode video. 6, 7 and 8
        // do the same for a stream. Any other value hands the chosen stream's link to
        // onStreamSelected.
        switch (action) {
            case 0 -> {
                // Episode actions always use the first episode of the first season and pick its
                // video by position, so an empty season or episode list makes get(0) throw before
                // the dialog is dismissed.
                UiUtils.playEpisode(listener.host.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), listener.host.settings);
                dialog.dismiss();
            }
            case 1 -> {
                UiUtils.queueEpisode(listener.host.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), listener.host.settings);
                dialog.dismiss();
            }
            case 2 -> {
                UiUtils.downloadEpisode(listener.host.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), listener.host.settings);
                dialog.dismiss();
            }
            case 3 -> {
                UiUtils.playEpisode(listener.host.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), listener.host.settings);
                dialog.dismiss();
            }
            case 4 -> {
                UiUtils.queueEpisode(listener.host.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), listener.host.settings);
                dialog.dismiss();
            }
            case 5 -> {
                UiUtils.downloadEpisode(listener.host.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), media.getSeasons().get(0).getEpisodes().get(0), listener.host.settings);
                dialog.dismiss();
            }
            case 6 -> {
                // Only play passes the StreamLink itself; queue and download pass the settings
                // instead.
                UiUtils.playStream(listener.host.context, media.getVideos().get(position).getLink(), media, media.getVideos().get(position));
                dialog.dismiss();
            }
            case 7 -> {
                UiUtils.queueStream(listener.host.context, media.getVideos().get(position).getLink(), media, listener.host.settings);
                dialog.dismiss();
            }
            case 8 -> {
                UiUtils.downloadStream(listener.host.context, media.getVideos().get(position).getLink(), media, listener.host.settings);
                dialog.dismiss();
            }
            default -> {
                // The link comes from the video at the position passed alongside it.
                listener.onStreamSelected(media, position, media.getVideos().get(position).getLink());
                dialog.dismiss();
            }
        }
    }
}
