/*
 * Routes a plain click on a CastAdapter item to CastAdapter's movie, serie or anime dialog. It
 * passes holder.owner, the media and the position given at construction.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class ItemLongActionClickListener implements View.OnClickListener {

    // Selects which of the adapter's handlers runs on click
    public final int kind;
    public final CastAdapter.CastViewHolder holder;
    public final Media media;
    public final int position;

    public ItemLongActionClickListener(CastAdapter.CastViewHolder holder, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 opens the movie dialog and 1 the serie dialog. Every other value, negative ones
        // included, opens the anime dialog.
        switch (kind) {
            case 0:
                CastAdapter.showMovieDialog(holder.owner, media, position);
                return;
            case 1:
                CastAdapter.showSerieDialog(holder.owner, media, position);
                return;
            default:
                CastAdapter.showAnimeDialog(holder.owner, media, position);
        }
    }

}
