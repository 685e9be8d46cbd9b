/*
 * Handles a tap on a Top10RowAdapter item. It opens a details screen chosen by the type code,
 * passes the tapped Media under the "movie" extra, and starts the screen from the adapter's
 * context.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class Top10RowDetailsClickListener implements View.OnClickListener {
    /**
     * Type code: 1 opens movie details, 0 opens series details, and any other value opens anime
     * details.
     */
    public final int type;

    public final Top10RowAdapter owner;
    public final Media media;

    public Top10RowDetailsClickListener(Top10RowAdapter adapter, Media item, int idx) {
        this.type = idx;
        owner = adapter;
        media = item;
    }

    public void onClick(View view) {
        // The default block sits between the cases but runs only when type is neither 1 nor 0.
        // Each block ends in break, so none falls through.
        switch (this.type) {
            case 1: {
                final Intent intent16 = new Intent(owner.context, MovieDetailsActivity.class);
                intent16.putExtra("movie", media);
                owner.context.startActivity(intent16);
                break;
            }
            default: {
                final Intent intent17 = new Intent(owner.context, AnimeDetailsActivity.class);
                intent17.putExtra("movie", media);
                owner.context.startActivity(intent17);
                break;
            }
            case 0: {
                final Intent intent15 = new Intent(owner.context, SerieDetailsActivity.class);
                intent15.putExtra("movie", media);
                owner.context.startActivity(intent15);
                break;
            }
        }
    }
}
