package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Opens one of FamilyRowAdapter's detail dialogs for the clicked item. Type 0 opens the anime dialog,
 * 1 the series dialog, and any other value the movie dialog. The dialog is built from
 * holder.adapter, so that adapter's context must be set. Built with a TrailerDialogAdapter holder,
 * it opens that adapter's dialogs in the same way (its other value is the movie "miniplay").
 */
public final class FamilyOrTrailerRowClickListener implements View.OnClickListener {
    public final int type;
    public final FamilyRowAdapter.MediaViewHolder holder;
    public final Media media;
    public final int position;
    /** Set when the click comes from a TrailerDialogAdapter row; holder is then null. */
    public final TrailerDialogAdapter.MediaViewHolder trailerHolder;

    public FamilyOrTrailerRowClickListener(TrailerDialogAdapter.MediaViewHolder holder, Media media, int position, int type) {
        this.type = type;
        this.holder = null;
        this.trailerHolder = holder;
        this.media = media;
        this.position = position;
    }

    public FamilyOrTrailerRowClickListener(FamilyRowAdapter.MediaViewHolder mediaViewHolder, Media media, int position, int type) {
        this.type = type;
        this.holder = mediaViewHolder;
        this.trailerHolder = null;
        this.media = media;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.trailerHolder != null) {
            switch (this.type) {
                case 0 -> TrailerDialogAdapter.showAnimeDialog(this.trailerHolder.outer, this.media, this.position);
                case 1 -> TrailerDialogAdapter.showSerieDialog(this.trailerHolder.outer, this.media, this.position);
                default -> TrailerDialogAdapter.showEpisodeDialog(this.trailerHolder.outer, this.media, this.position);
            }
            return;
        }
        switch (this.type) {
            case 0:
                FamilyRowAdapter.MediaViewHolder holder = this.holder;
                FamilyRowAdapter.showAnimeDialog(holder.adapter, this.media, this.position);
                return;
            case 1:
                FamilyRowAdapter.MediaViewHolder holder2 = this.holder;
                FamilyRowAdapter.showSerieDialog(holder2.adapter, this.media, this.position);
                return;
            default:
                FamilyRowAdapter.MediaViewHolder holder3 = this.holder;
                FamilyRowAdapter.showMovieDialog(holder3.adapter, this.media, this.position);
                return;
        }
    }
}
