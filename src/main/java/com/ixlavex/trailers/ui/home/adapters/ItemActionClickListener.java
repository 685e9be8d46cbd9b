/*
 * Routes a click on a MediaListAdapter item to that adapter's movie, serie or anime dialog. It
 * passes holder.owner, the media and a position captured at construction.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class ItemActionClickListener implements View.OnClickListener {

    // Selects which of the adapter's handlers runs on click
    public final int kind;
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;
    public final int position;

    public ItemActionClickListener(MediaListAdapter.MediaViewHolder holder, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 opens the movie dialog, 1 the serie dialog, and 2 or any other value the anime
        // dialog. The stored position is used even if the item has moved since it was bound.
        switch (kind) {
            case 0:
                MediaListAdapter.showMovieDialog(holder.owner, media, position);
                return;
            case 1:
                MediaListAdapter.showSerieDialog(holder.owner, media, position);
                return;
            default:
                MediaListAdapter.showAnimeDialog(holder.owner, media, position);
        }
    }

}
