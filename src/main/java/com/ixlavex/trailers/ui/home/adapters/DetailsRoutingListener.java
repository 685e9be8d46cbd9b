/*
 * Launches a details screen for a clicked media item from the list adapter, choosing among series,
 * anime and movie screens by an integer kind set at construction. The numbering differs from
 * DetailsNavigationListener: kind 0 opens series, kind 1 anime, and any other value movie details.
 * The adapter's context both builds and starts the intent, and the media is attached as an extra.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class DetailsRoutingListener implements View.OnClickListener {
    public final int kind;
    public final MediaListAdapter holder;
    public final Media media;

    public DetailsRoutingListener(MediaListAdapter holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 here means series rather than movie as in DetailsNavigationListener, and every
        // value other than 0 or 1 lands on the movie screen.
        switch (this.kind) {
            case 0: {
                MediaListAdapter adapter = this.holder;
                Media media = this.media;
                // Throws NullPointerException when no adapter was given, before any intent is
                // built or started.
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                // The extra key stays "movie" for every kind, matching the key
                // DetailsNavigationListener uses.
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                return;
            }
            case 1: {
                MediaListAdapter adapter = this.holder;
                Media media = this.media;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                return;
            }
            default: {
                MediaListAdapter adapter = this.holder;
                Media media = this.media;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
