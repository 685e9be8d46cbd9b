package com.ixlavex.trailers.ui.home.adapters;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter.EpisodeViewHolder;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodeAdapter.EpisodeAdHost;

/**
 * One close callback serving three hosts. Each constructor fixes kind to match its argument types,
 * so the casts in onAdClosed line up with the fields.
 */
public final class AdClosedCallback implements OnAdClosed {
public final int kind;
public final Object owner;
public final Object item;
public final Object extra;
public final int position;

@Override
public final void onAdClosed() {
    // Kind 0: owner is EpisodeCallback, item is the media type string, extra is LatestEpisodes.
    // Kinds 1 and 2: item is an Episode and extra is a Context.
    switch (kind) {
        case 0:
            {
            AnimeListController.AnimeListOwner callback = (AnimeListController.AnimeListOwner) owner;
            String mediaType = (String) item;
            LatestEpisodes episode = (LatestEpisodes) extra;
            // Only exactly "serie" takes openSerieEpisode with the position. Every other type uses
            // openEpisode. A null type would throw.
            if (mediaType.equals("serie")) {
                callback.openSerieEpisode(episode, position);
            } else {
                callback.openEpisode(episode);
            }
            break;
            }
        case 1:
            ((EpisodeAdHost) owner).isAdLoaded(
                (Episode) item, position, 
                (Context) extra);
            break;
        // Covers kind 2. No other value can occur, since only the constructors set kind.
        default:
            ((EpisodeViewHolder) owner).isAdLoaded(
                (Episode) item, position, 
                (Context) extra);
            break;
    }
}

    public AdClosedCallback(AnimeListController.AnimeListOwner adapterCallback, String mediaType, LatestEpisodes episode, int position) {
        this.kind = 0;
        this.owner = adapterCallback;
        this.item = mediaType;
        this.extra = episode;
        this.position = position;
    }
    public AdClosedCallback(EpisodeAdHost episodeAdHost, Episode episode, int position, Context context) {
    this.kind = 1;
    this.owner = episodeAdHost;
    this.item = episode;
    this.extra = context;
    this.position = position;
}
    public AdClosedCallback(EpisodeViewHolder episodeViewHolder, Episode episode, int position, Context context) {
        this.kind = 2;
        this.owner = episodeViewHolder;
        this.item = episode;
        this.extra = context;
        this.position = position;
    }
}
