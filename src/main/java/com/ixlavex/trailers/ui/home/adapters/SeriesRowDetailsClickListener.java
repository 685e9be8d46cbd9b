/*
 * Opens the full details screen for one media when its view is clicked, passing the media under
 * the "movie" extra. Type 0 goes to AnimeDetailsActivity, 1 to SerieDetailsActivity, and any other
 * value to MovieDetailsActivity. SeriesRowAdapter's anime, series and movie dialogs pass 0, 1 and
 * 2.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class SeriesRowDetailsClickListener implements View.OnClickListener {

    public final int type;
    /**
     * The adapter's context starts the activity, so it must be set before any click.
     */
    public final SeriesRowAdapter adapter;
    public final Media media;

    public SeriesRowDetailsClickListener(SeriesRowAdapter adapter, Media media, int type) {
        this.type = type;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
            // Catches type 2 and any other value, for example -1 or 5.
            default: {
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
