package com.ixlavex.trailers.ui.animes;

import android.content.DialogInterface;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;

import java.util.ArrayList;

/**
 * Plays the quality the user picked from the sources resolved for one video of an episode.
 */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectListener listener;
    public final Episode episode;
    public final ArrayList<VideoSource> sources;
    public final int position;

    public QualityItemClickListener(QualitySelectListener listener, Episode episode, ArrayList<VideoSource> sources, int position) {
        this.listener = listener;
        this.episode = episode;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.adapter.playEpisode(episode, position, sources.get(which).url, (EpisodeItem) episode.getEpisodeItems().get(position));
    }
}
