/*
 * Routes a click on a MediaAdapter item to that adapter's movie, serie or anime dialog. It passes
 * holder.owner, the media and the position stored at construction.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class SeasonItemClickListener implements View.OnClickListener {

    // Selects which of the adapter's handlers runs on click
    public final int kind;
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;
    public final int position;

    public SeasonItemClickListener(MediaAdapter.MediaViewHolder holder, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 opens the movie dialog and 1 the serie dialog. Any other value falls through to
        // the anime dialog.
        switch (kind) {
            case 0:
                MediaAdapter.showMovieDialog(holder.owner, media, position);
                return;
            case 1:
                MediaAdapter.showSerieDialog(holder.owner, media, position);
                return;
            default:
                MediaAdapter.showAnimeDialog(holder.owner, media, position);
        }
    }

}
