/*
 * Handles a click on a Top10RowAdapter card by opening one of the adapter's three mini-play
 * dialogs, chosen by the kind code stored at construction; onBindViewHolder passes 0 for movie, 1
 * for serie and 2 for anime.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class Top10RowClickListener implements View.OnClickListener {
    public final Top10RowAdapter.MediaViewHolder holder;
    public final Media media;
    /**
     * The adapter position at bind time, passed on as the dialog's third argument.
     */
    public final int position;
    public final int kind;

    public Top10RowClickListener(Top10RowAdapter.MediaViewHolder holder, Media media, int position, int kind) {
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
                // holder.adapter is the Top10RowAdapter that created the holder, so the dialog is
                // built on that adapter's context.
                Top10RowAdapter.showMovieDialog(holder.adapter, media, position);
                break;
            case 1:
                Top10RowAdapter.showSerieDialog(holder.adapter, media, position);
                break;
            default:
                Top10RowAdapter.showAnimeDialog(holder.adapter, media, position);
                break;
        }
    }

}
