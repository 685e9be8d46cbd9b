/*
 * Opens the details screen that matches a home grid title's kind when its cell is tapped, starting
 * it from the adapter's context. HomeItemAdapter picks the kind when it binds the cell: type
 * "serie" gives 0, "anime" gives 2, and anything else gives 1.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class HomeItemDetailsClickListener implements android.view.View.OnClickListener {
    /**
     * 0 opens series details, 1 opens movie details, and any other value opens anime details.
     */
    public final int kind;
    public final HomeItemAdapter adapter;
    public final Media media;

    public HomeItemDetailsClickListener(HomeItemAdapter adapter, Media media, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        // Example: a Media with type "anime" is bound with kind 2, which falls to the default
        // branch and opens AnimeDetailsActivity.
        switch (this.kind) {
            case 0 -> {
                HomeItemAdapter adapter = this.adapter;
                Media media = this.media;
                // A null adapter throws NullPointerException before the intent is built.
                // adapter.context is filled in onCreateViewHolder when it was not given, so it is
                // set once any cell exists.
                java.util.Objects.requireNonNull(adapter);
                Intent in = new Intent(adapter.context, SerieDetailsActivity.class);
                in.putExtra("movie", media);
                adapter.context.startActivity(in);
                return;
            }
            case 1 -> {
                HomeItemAdapter adapter = this.adapter;
                Media media = this.media;
                java.util.Objects.requireNonNull(adapter);
                Intent in = new Intent(adapter.context, MovieDetailsActivity.class);
                in.putExtra("movie", media);
                adapter.context.startActivity(in);
                return;
            }
            default -> {
                HomeItemAdapter adapter = this.adapter;
                Media media = this.media;
                java.util.Objects.requireNonNull(adapter);
                intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
            }
        }
    }
}
