/*
 * Long-press listener holding a row holder, its media and an action code; it opens the matching
 * dialog on that holder and returns false, so the long press is not reported as consumed and the
 * view's default long-click handling can continue.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class ThisWeekRowLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final ThisWeekRowAdapter.MediaViewHolder listener;
    public final Media media;

    public ThisWeekRowLongClickListener(ThisWeekRowAdapter.MediaViewHolder listener, Media media, int ignored, int action) {
        this.action = action;
        this.listener = listener;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Here 0 opens the movie dialog, 1 the serie dialog, and other values the anime dialog,
        // unlike ThisWeekRowClickListener.
        switch (action) {
            case 0 -> this.listener.showMovieDialog(this.media);
            case 1 -> this.listener.showSerieDialog(this.media);
            default -> this.listener.showAnimeDialog(this.media);
        }
        return false;
    }
}
