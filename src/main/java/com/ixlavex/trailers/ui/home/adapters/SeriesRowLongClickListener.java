/*
 * Long-press listener that stores a row holder, its Media, its position and a type code, then on a
 * long press passes the holder's adapter, the media and the position to one of SeriesRowAdapter's
 * three static dialog methods. Every branch returns false, so the long press is never reported as
 * consumed.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Long-press handler for SeriesRowAdapter items. 0 opens the anime dialog, 1 the serie
 * dialog, and any other value the movie dialog.
 */
public final class SeriesRowLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final SeriesRowAdapter.MediaViewHolder holder;
    public final Media media;
    public final int position;

    public SeriesRowLongClickListener(SeriesRowAdapter.MediaViewHolder networkViewHolder, Media media, int position, int type) {
        this.type = type;
        this.holder = networkViewHolder;
        this.media = media;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // A type such as 5 or -1 falls to the default branch and opens the movie dialog.
        switch (this.type) {
            case 0:
                SeriesRowAdapter.showAnimeDialog(this.holder.getAdapter(), this.media, this.position);
                return false;
            case 1:
                SeriesRowAdapter.showSerieDialog(this.holder.getAdapter(), this.media, this.position);
                return false;
            default:
                SeriesRowAdapter.showMovieDialog(this.holder.getAdapter(), this.media, this.position);
                return false;
        }
    }
}
