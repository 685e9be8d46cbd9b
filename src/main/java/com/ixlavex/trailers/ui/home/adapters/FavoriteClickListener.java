package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Opens a MediaAdapter2 detail dialog. The position comes from the media itself, so no adapter
 * position is captured when the listener is bound.
 */
public final class FavoriteClickListener implements View.OnClickListener {

    // Selects which of the adapter's handlers runs on click
    public final int kind;
    public final MediaAdapter2.MediaViewHolder holder;
    public final Media media;

    public FavoriteClickListener(MediaAdapter2.MediaViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MediaAdapter2.showMovieDialog(holder.owner, media, holder.getAdapterPosition());
                return;
            case 1:
                MediaAdapter2.showSerieDialog(holder.owner, media, holder.getAdapterPosition());
                return;
            default:
                MediaAdapter2.showAnimeDialog(holder.owner, media, holder.getAdapterPosition());
        }
    }

}
