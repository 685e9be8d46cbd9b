package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class MediaClickListener7 implements View.OnClickListener {
    public final MediaAdapter4.MediaViewHolder holder;
    public final Media media;
    public final int position;
    public final int kind;

    public MediaClickListener7(MediaAdapter4.MediaViewHolder holder, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the movie dialog and 1 the series dialog. Any other value, not only 2, opens the
        // anime dialog.
        switch (kind) {
            case 0:
                MediaAdapter4.showMovieDialog(holder.adapter, media, position);
                break;
            case 1:
                MediaAdapter4.showSerieDialog(holder.adapter, media, position);
                break;
            default:
                MediaAdapter4.showAnimeDialog(holder.adapter, media, position);
                break;
        }
    }

}
