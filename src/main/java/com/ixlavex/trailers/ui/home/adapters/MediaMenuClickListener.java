package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Click listener that opens one of the UpcomingRowAdapter dialogs for the media at its position.
 */
public final class MediaMenuClickListener implements View.OnClickListener {
    public final int action;
    public final UpcomingRowAdapter.UpcomingViewHolder listener;
    public final Media media;
    public final int position;

    public MediaMenuClickListener(UpcomingRowAdapter.UpcomingViewHolder listener, Media media, int position, int action) {
        this.action = action;
        this.listener = listener;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The numbering differs from ThisWeekRowClickListener: here 0 opens the anime dialog, 1 the
        // serie dialog, and any other value the movie dialog.
        switch (action) {
            case 0 -> UpcomingRowAdapter.showAnimeDialog(listener.host, media, position);
            case 1 -> UpcomingRowAdapter.showSerieDialog(listener.host, media, position);
            default -> UpcomingRowAdapter.showMovieDialog(listener.host, media, position);
        }
    }
}
