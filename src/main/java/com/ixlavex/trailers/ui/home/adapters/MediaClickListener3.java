package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Opens one of MediaAdapter2's detail dialogs for the clicked item. Type 0 opens the anime dialog,
 * 1 the series dialog, and any other value the movie dialog. The dialog is built from
 * holder.adapter, so that adapter's context must be set.
 */
public final class MediaClickListener3 implements View.OnClickListener {
    public final int type;
    public final MediaAdapter2.MediaViewHolder holder;
    public final Media media;
    public final int position;

    public MediaClickListener3(MediaAdapter2.MediaViewHolder mediaViewHolder, Media media, int position, int type) {
        this.type = type;
        this.holder = mediaViewHolder;
        this.media = media;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MediaAdapter2.MediaViewHolder holder = this.holder;
                MediaAdapter2.showAnimeDialog(holder.adapter, this.media, this.position);
                return;
            case 1:
                MediaAdapter2.MediaViewHolder holder2 = this.holder;
                MediaAdapter2.showSerieDialog(holder2.adapter, this.media, this.position);
                return;
            default:
                MediaAdapter2.MediaViewHolder holder3 = this.holder;
                MediaAdapter2.showMovieDialog(holder3.adapter, this.media, this.position);
                return;
        }
    }
}
