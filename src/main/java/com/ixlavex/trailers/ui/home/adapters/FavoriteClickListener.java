package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Opens a FamilyRowAdapter detail dialog. The position comes from the media itself, so no adapter
 * position is captured when the listener is bound.
 */
public final class FavoriteClickListener implements View.OnClickListener {

    // Selects which of the adapter's handlers runs on click
    public final int kind;
    public final FamilyRowAdapter.MediaViewHolder holder;
    public final Media media;

    public FavoriteClickListener(FamilyRowAdapter.MediaViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                FamilyRowAdapter.showMovieDialog(holder.owner, media, holder.getAdapterPosition());
                return;
            case 1:
                FamilyRowAdapter.showSerieDialog(holder.owner, media, holder.getAdapterPosition());
                return;
            default:
                FamilyRowAdapter.showAnimeDialog(holder.owner, media, holder.getAdapterPosition());
        }
    }

}
