/*
 * Turns a click on a media item into the launch of one of three details screens, picked by an
 * integer kind fixed at construction. The adapter's context both builds and starts the intent, and
 * the clicked media rides along as an extra. Kind 0 opens movie details, kind 1 series details,
 * and any other value anime details.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class DetailsNavigationListener implements View.OnClickListener {
    /**
     * Selects the target screen; every value other than 0 and 1, negatives included, falls through
     * to the anime screen.
     */
    public final int kind;
    public final MediaAdapter holder;
    public final Media media;

    public DetailsNavigationListener(MediaAdapter holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MediaAdapter adapter = this.holder;
                Media media = this.media;
                // Throws NullPointerException when the listener was built without an adapter, so
                // no intent is created or started.
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                // All three branches use the same key "movie", even for series and anime, so each
                // details screen receives the media under that one key.
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                return;
            }
            case 1: {
                MediaAdapter adapter = this.holder;
                Media media = this.media;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                return;
            }
            default: {
                MediaAdapter adapter = this.holder;
                Media media = this.media;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
