/*
 * Handles a long press on a Top10RowAdapter item by opening the adapter's movie, series or anime
 * dialog for the pressed Media and its position, as the kind code picks.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class Top10RowLongClickListener implements View.OnLongClickListener {
    /**
     * Kind code: 0 opens the movie dialog, 1 the series dialog, and any other value the anime
     * dialog. Unlike the tap listener, 0 means movie here.
     */
    public final int kind;
    public final Media media;
    public final Top10RowAdapter.MediaViewHolder owner;
    public final int position;

    public Top10RowLongClickListener(Top10RowAdapter.MediaViewHolder owner, Media media, int position, int i) {
        this.kind = i;
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Each branch returns false, which tells Android the long press was not consumed.
        switch (this.kind) {
            case 0:
                Top10RowAdapter.showMovieDialog(this.owner.adapter, this.media, this.position);
                return false;
            case 1:
                Top10RowAdapter.showSerieDialog(this.owner.adapter, this.media, this.position);
                return false;
            default:
                Top10RowAdapter.showAnimeDialog(this.owner.adapter, this.media, this.position);
                return false;
        }
    }
}
