/*
 * Click handler that opens a details screen for one Media item, choosing the screen by an integer
 * code fixed at construction. Each branch builds an explicit Intent from the adapter's context,
 * attaches the media under the extra key "movie" and starts the activity, so each target screen
 * reads its item from that same key.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class DetailsClickListener implements View.OnClickListener {

    public final UpcomingRowAdapter adapter;
    public final Media media;
    /**
     * Code 0 opens movie details and 1 opens anime details; any other value opens series details.
     */
    public final int action;

    public DetailsClickListener(UpcomingRowAdapter adapter, Media media, int action) {
        this.action = action;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                Intent intent = new Intent(this.adapter.context, (Class<?>) MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                this.adapter.context.startActivity(intent);
                break;
            case 1:
                Intent animeIntent = new Intent(this.adapter.context, (Class<?>) AnimeDetailsActivity.class);
                animeIntent.putExtra("movie", media);
                this.adapter.context.startActivity(animeIntent);
                break;
            // This is the catch-all branch, so an unexpected code such as 5 still opens series
            // details instead of failing.
            default:
                Intent serieIntent = new Intent(this.adapter.context, (Class<?>) SerieDetailsActivity.class);
                serieIntent.putExtra("movie", media);
                this.adapter.context.startActivity(serieIntent);
                break;
        }
    }

}
