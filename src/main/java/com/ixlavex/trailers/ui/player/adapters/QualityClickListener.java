/*
 * Dialog item listener that plays the stream the user picks from LinkResolveCallback's quality
 * list. The tapped index addresses the same sources list the labels were built from, so item i
 * plays source i's URL. Playback runs through the parent's episode holder, with the episode,
 * position and the video entry at episodeIndex.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.DialogInterface;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;

import java.util.ArrayList;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final LinkResolveCallback parent;
    public final Episode episode;
    /**
     * Raw list of VideoSource; each element is cast on click, so any other element type would
     * throw ClassCastException.
     */
    public final ArrayList sources;
    public final int position;
    public final int episodeIndex;

    public QualityClickListener(LinkResolveCallback parent, Episode episode, ArrayList sources, int position, int episodeIndex) {
        this.parent = parent;
        this.episode = episode;
        this.sources = sources;
        this.position = position;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LinkResolveCallback parent = this.parent;
        Episode episode = this.episode;
        ArrayList sources = this.sources;
        int position = this.position;
        int episodeIndex = this.episodeIndex;
        // Example: tapping the second item (which = 1) plays sources.get(1).url.
        parent.listener.startPlayback(episode, ((VideoSource) sources.get(which)).url, position, episode.getVideos().get(episodeIndex));
    }
}
