/*
 * Click listener for PersonalizedNetworkAdapter rows that opens a details screen for one Media,
 * always passing it under the extra key "movie". The type order differs from
 * MediaDetailsClickListener: 0 opens movie details, 1 opens anime details, and any other value
 * opens serie details.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class MediaOpenClickListener implements  View.OnClickListener {

    public final int type;
    public final PersonalizedNetworkAdapter owner;

    public final Media media;


    public MediaOpenClickListener(PersonalizedNetworkAdapter owner, Media media, int type) {
        this.type = type;

        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        // Here 1 means anime and the default means serie, the reverse of
        // MediaDetailsClickListener, so the type values are not interchangeable between the two
        // classes.
        switch(type) {
            case 0:
                openMovieDetails(this.owner, this.media, it);
                return;
            case 1:
                openAnimeDetails(this.owner, this.media, it);
                return;
            default:
                openSerieDetails(this.owner, this.media, it);
        }
    }

    private static void openMovieDetails(PersonalizedNetworkAdapter adapter, Media movie, View it) {
        Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        adapter.context.startActivity(intent);
    }

    private static void openSerieDetails(PersonalizedNetworkAdapter adapter, Media movie, View it) {
        Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        adapter.context.startActivity(intent);
    }

    private static void openAnimeDetails(PersonalizedNetworkAdapter adapter, Media movie, View it) {
        Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        adapter.context.startActivity(intent);
    }


}
