/*
 * Runs a deferred step once an Appnext ad is closed: either starting playback of a home item in
 * the main player, or loading sources for a latest episode from its list row. Each constructor
 * fixes a type tag, a target, a payload and an index, and onAdClosed casts target and payload back
 * according to that tag, so the tag and the stored object types must stay paired.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appnext.core.callbacks.OnAdClosed;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

public final class AdClosedAction implements OnAdClosed {

    /**
     * Set to 0 by the episode-holder constructor and 1 by the player constructor; no other value
     * is ever assigned.
     */
    public final int type;
    public final int index;
    public final Object target;
    public final Object payload;

    public void onAdClosed() {
        // For type 1, target is an IxvaRiaMainPlayer and payload is a HomeResponse. Any other
        // type treats target as a LatestEpisodeViewHolder and loads sources for the LatestEpisodes
        // payload at index.
        switch (this.type) {
            case 1:
                // A media type equal to "1" picks the alternative stream, and any other value
                // picks the standard stream, both with the same payload and index.
                if (((PlayerBindings) ((IxvaRiaMainPlayer) this.target)
                        .getPlayerController()).getMediaType().equals("1")) {
                    ((IxvaRiaMainPlayer) this.target).startAlternativeMediaStream((HomeResponse) this.payload, this.index);
                } else {
                    ((IxvaRiaMainPlayer) this.target)
                            .startMediaStream((HomeResponse) this.payload, this.index);

                }
                // Returning here keeps the player branch from running into the episode branch
                // below.
                return;
            default:
                ((LatestSerieEpisodesAdapter.LatestEpisodeViewHolder) this.target)
                        .loadEpisodeSources((LatestEpisodes) this.payload, this.index);

        }
    }

    /**
     * Builds the type-0 action, whose close handler loads sources for the given episodes at
     * position through the view holder.
     */
    public AdClosedAction(final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder holder, final LatestEpisodes episodes, final int position) {
        this.type = 0;
        this.target = holder;
        this.payload = episodes;
        this.index = position;
    }

    /**
     * Builds the type-1 action, whose close handler starts a stream for the given HomeResponse at
     * position on the player.
     */
    public AdClosedAction(final IxvaRiaMainPlayer player, final HomeResponse media, final int position) {
        this.type = 1;
        this.target = player;
        this.payload = media;
        this.index = position;
    }
}
