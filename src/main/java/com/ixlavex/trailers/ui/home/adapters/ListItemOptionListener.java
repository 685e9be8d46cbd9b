/*
 * Click handler for a PersonalizedNetworkAdapter view holder that picks the adapter's anime,
 * series or movie dialog from an integer type code and opens it for the captured media and
 * position.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class ListItemOptionListener implements View.OnClickListener {

    public final int type;
    public final PersonalizedNetworkAdapter.NetworkViewHolder owner;
    public final Media media;
    /**
     * Final and set once, so clicks always report the position given at construction.
     */
    public final int position;

    public ListItemOptionListener(PersonalizedNetworkAdapter.NetworkViewHolder owner, Media media, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; any other code, such as 5, opens the movie dialog.
        switch (type) {
            case 0:
                PersonalizedNetworkAdapter.showAnimeDialog(owner.outer, media, position);
                break;
            case 1:
                PersonalizedNetworkAdapter.showSerieDialog(owner.outer, media, position);
                break;
            default:
                PersonalizedNetworkAdapter.showMovieDialog(owner.outer, media, position);
                break;
        }
    }
}
