/*
 * Long-press handler for MediaAdapter rows that opens one of three preview dialogs for the
 * captured media and position. Kind 0 opens the movie dialog, 1 the series dialog, and any other
 * value the anime dialog. This order differs from PinnedLongClickListener, where 0 means anime.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class RecommendedRowLongClickListener implements View.OnLongClickListener {

    // Selects which of the adapter's handlers runs on long click
    public final int kind;
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;
    public final int position;

    public RecommendedRowLongClickListener(MediaAdapter.MediaViewHolder holder, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Every branch returns false, so the long press is reported as unconsumed.
        switch (kind) {
            case 0:
                MediaAdapter.showMovieDialog(holder.owner, media, position);
                return false;
            case 1:
                MediaAdapter.showSerieDialog(holder.owner, media, position);
                return false;
            default:
                MediaAdapter.showAnimeDialog(holder.owner, media, position);
                return false;
        }
    }

}
