/*
 * Long-click handler for a coming-soon row that captures the row's view holder, Media and adapter
 * position, and on a long press opens a ComingSoonAdapter dialog for holder.getAdapter(). type 0
 * opens the anime dialog, 1 the series dialog, and any other value the movie dialog.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class ComingSoonLongClickListener implements View.OnLongClickListener {
    // 0: anime, 1: serie, anything else: other media
    public final int type;
    public final ComingSoonAdapter.ItemViewHolder holder;
    public final Media media;
    public final int position;

    public ComingSoonLongClickListener(ComingSoonAdapter.ItemViewHolder viewHolder, Media media, int position, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.media = media;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                ComingSoonAdapter.showAnimeDialog(this.holder.getAdapter(), this.media, this.position);
                // Every branch returns false, so the long press is reported as not consumed.
                return false;
            case 1:
                ComingSoonAdapter.showSerieDialog(this.holder.getAdapter(), this.media, this.position);
                return false;
            default:
                ComingSoonAdapter.showMovieDialog(this.holder.getAdapter(), this.media, this.position);
                return false;
        }
    }
}
