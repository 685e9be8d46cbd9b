/*
 * Long-click counterpart of MediaMenuClickListener with the same numbering: action 0 opens the
 * anime dialog, 1 the serie dialog, and anything else the movie dialog, each for the media at its
 * position.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class MediaMenuLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final UpcomingRowAdapter.UpcomingViewHolder listener;
    public final Media media;
    public final int position;

    public MediaMenuLongClickListener(UpcomingRowAdapter.UpcomingViewHolder listener, Media media, int position, int action) {
        this.action = action;
        this.listener = listener;
        this.media = media;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (action) {
            case 0 -> UpcomingRowAdapter.showAnimeDialog(listener.host, media, position);
            case 1 -> UpcomingRowAdapter.showSerieDialog(listener.host, media, position);
            default -> UpcomingRowAdapter.showMovieDialog(listener.host, media, position);
        }
        // Returning false reports the long click as not consumed, so Android may also deliver a
        // normal click when the finger lifts.
        return false;
    }
}
