/*
 * Click listener for ComingSoonAdapter rows that opens a details screen for one Media. type picks
 * the screen: 0 opens movie details, 1 opens serie details, and any other value opens anime
 * details. Whatever the type, the Media goes into the intent under the extra key "movie", and the
 * activity is started from the adapter's context.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class MediaDetailsClickListener implements  View.OnClickListener{

    public final int type;

    public final ComingSoonAdapter owner;

    public final Media media;


    /**
     * owner.context is not read here but on each click, so it must be set by then.
     */
    public MediaDetailsClickListener(ComingSoonAdapter owner, Media media, int type) {
        this.type = type;

      this.owner = owner;
      this.media = media;
    }

    @Override
    public final void onClick(View it) {
        switch(type) {
            case 0:
                openMovieDetails(this.owner, this.media, it);
                return;
            case 1:
                openSerieDetails(this.owner, this.media, it);
                return;
            // Negative values and anything above 1 reach this branch and open
            // AnimeDetailsActivity.
            default:
                openAnimeDetails(this.owner, this.media, it);
        }
    }

    private static void openMovieDetails(ComingSoonAdapter adapter, Media movie, View it) {
        Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        adapter.context.startActivity(intent);
    }

    private static void openSerieDetails(ComingSoonAdapter adapter, Media movie, View it) {
        Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        adapter.context.startActivity(intent);
    }

    private static void openAnimeDetails(ComingSoonAdapter adapter, Media movie, View it) {
        Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        adapter.context.startActivity(intent);
    }
}
