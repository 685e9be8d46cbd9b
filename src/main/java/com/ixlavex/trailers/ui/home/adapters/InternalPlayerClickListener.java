package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.UiUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * The app-player option of the player chooser shown for a picked host of a hosted episode: plays
 * that host's url in the app's player and hides the chooser. The other episode details the
 * chooser passes along are not needed for the play.
 */
public final class InternalPlayerClickListener implements View.OnClickListener {
    public final EpisodeDialogHost adapter;
    public final Media media;
    public final String title;
    public final ArrayList hosts;
    public final int hostIndex;
    public final String genre;
    public final Dialog dialog;

    public InternalPlayerClickListener(EpisodeDialogHost adapter, Media media, String title, String backdrop, String poster,
                                       ArrayList hosts, int hostIndex, String hostLink, Integer season, String episodeTitle,
                                       String overview, String imagePath, String trailerKey, String releaseDate, String genre,
                                       int runtime, String tagline, Integer rating, Integer voteCount, float popularity,
                                       String language, String status, int duration, Dialog dialog) {
        this.adapter = adapter;
        this.media = media;
        this.title = title;
        this.hosts = hosts;
        this.hostIndex = hostIndex;
        this.genre = genre;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        VideoSource source = (VideoSource) hosts.get(hostIndex);
        UiUtils.startPlayer(adapter.owner.fragment.context, media, source.url, title, genre, null);
        dialog.hide();
    }
}
