/*
 * Click handler for a ComingSoonAdapter item view holder. It opens one of the adapter's anime,
 * series or movie dialogs for the captured media and position, chosen by an integer type code.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class ListItemActionListener implements View.OnClickListener {

    public final int type;
    public final ComingSoonAdapter.ItemViewHolder owner;
    public final Media media;
    /**
     * Fixed at construction, so the dialog gets the position the holder had when this listener was
     * made.
     */
    public final int position;

    public ListItemActionListener(ComingSoonAdapter.ItemViewHolder owner, Media media, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the anime dialog and 1 the series dialog; every other value, for example 2 or
        // -1, falls through to the movie dialog.
        switch (type) {
            case 0:
                ComingSoonAdapter.showAnimeDialog(owner.outer, media, position);
                break;
            case 1:
                ComingSoonAdapter.showSerieDialog(owner.outer, media, position);
                break;
            default:
                ComingSoonAdapter.showMovieDialog(owner.outer, media, position);
                break;
        }
    }
}
