package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Click on a trailer-dialog item, routed by kind: 0 is series, 1 is movie, and any other value is
 * anime. Each call gets the holder's outer adapter plus the media and position captured at
 * construction.
 */
public final class MediaClickListener3 implements android.view.View.OnClickListener {
    public final int kind;
    public final TrailerDialogAdapter.MediaViewHolder holder;
    public final Media media;
    public final int position;

    public MediaClickListener3(TrailerDialogAdapter.MediaViewHolder holder, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0 -> TrailerDialogAdapter.onSerieClick(this.holder.outer, this.media, this.position);
            case 1 -> TrailerDialogAdapter.onMovieClick(this.holder.outer, this.media, this.position);
            default -> TrailerDialogAdapter.onAnimeClick(this.holder.outer, this.media, this.position);
        }
    }
}
