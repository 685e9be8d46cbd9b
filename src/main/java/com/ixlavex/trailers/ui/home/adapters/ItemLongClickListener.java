/*
 * Long-click handler for MediaListAdapter items. It opens the movie, serie or anime dialog chosen
 * by kind, passing holder.owner, the media and the position captured at construction.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class ItemLongClickListener implements View.OnLongClickListener {

    // Selects which of the adapter's handlers runs on long click
    public final int kind;
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;
    public final int position;

    public ItemLongClickListener(MediaListAdapter.MediaViewHolder holder, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Every branch returns false, so Android treats the long click as not consumed. The view
        // may therefore still deliver a normal click when the touch ends.
        switch (kind) {
            case 0:
                MediaListAdapter.showMovieDialog(holder.owner, media, position);
                return false;
            case 1:
                MediaListAdapter.showSerieDialog(holder.owner, media, position);
                return false;
            default:
                MediaListAdapter.showAnimeDialog(holder.owner, media, position);
                return false;
        }
    }

}
