/*
 * Click listener stored for a SeriesRowAdapter media view holder. Every click goes to one of the
 * adapter's static dialog helpers, through the holder's outer adapter.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Opens the SeriesRowAdapter preview dialog for the type code: 0 anime, 1 series, any other value
 * movie. position is passed on unchanged.
 */
public final class ListItemMenuListener implements View.OnClickListener {

    public final int type;
    public final SeriesRowAdapter.MediaViewHolder owner;
    public final Media media;
    /**
     * All four fields are final and set only in the constructor, so a rebound holder needs a new
     * listener before a click shows different media or a different position.
     */
    public final int position;

    public ListItemMenuListener(SeriesRowAdapter.MediaViewHolder owner, Media media, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The static helpers are given the outer adapter explicitly, because this listener holds
        // only the view holder.
        switch (type) {
            case 0:
                SeriesRowAdapter.showAnimeDialog(owner.outer, media, position);
                break;
            case 1:
                SeriesRowAdapter.showSerieDialog(owner.outer, media, position);
                break;
            default:
                SeriesRowAdapter.showMovieDialog(owner.outer, media, position);
                break;
        }
    }
}
