/*
 * Long-click handler for a CastAdapter row that opens one of CastAdapter's dialogs for the
 * captured Media and position, using holder.owner as the adapter. kind 0 opens the movie dialog, 1
 * the series dialog and any other value the anime dialog, so 0 and the default are swapped
 * compared with ComingSoonLongClickListener; each branch returns false.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class DramaRowLongClickListener implements View.OnLongClickListener {

    // Selects which of the adapter's handlers runs on long click
    public final int kind;
    public final CastAdapter.CastViewHolder holder;
    public final Media media;
    public final int position;

    public DramaRowLongClickListener(CastAdapter.CastViewHolder holder, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                CastAdapter.showMovieDialog(holder.owner, media, position);
                return false;
            case 1:
                CastAdapter.showSerieDialog(holder.owner, media, position);
                return false;
            default:
                CastAdapter.showAnimeDialog(holder.owner, media, position);
                return false;
        }
    }

}
