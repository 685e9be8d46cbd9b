/*
 * Click listener that stores a row holder, its media and a kind code, and on a tap opens one of
 * the holder's dialogs for that media: kinds 0 and 1 both open the movie dialog, 2 the series
 * dialog, and any other the anime dialog.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class ThisWeekRowClickListener implements View.OnClickListener {
    public final int kind;
    public final ThisWeekRowAdapter.MediaViewHolder target;
    public final Media media;

    public ThisWeekRowClickListener(ThisWeekRowAdapter.MediaViewHolder target, Media media, int ignored, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> target.showMovieDialog(media);
            case 1 -> target.showMovieDialog(media);
            case 2 -> target.showSerieDialog(media);
            default -> target.showAnimeDialog(media);
        }
    }
}
