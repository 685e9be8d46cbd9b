/*
 * Click handler for one MediaGenreAdapter row. On a click it builds an explicit Intent from the
 * adapter's context, attaches the captured Media and starts the details screen that the type
 * selects. The adapter, media and type are fixed at construction, so each listener keeps opening
 * the item it was built for.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

/**
 * Type 0 opens anime details, 1 opens movie details, and any other value opens serie details.
 * Every branch passes the Media under the "movie" key, so each receiving activity reads that
 * extra.
 */
public final class MediaGenreDetailsClickListener implements android.view.View.OnClickListener {
    /**
     * Only the adapter's context is used here, and it is read when the click happens, not at
     * construction.
     */
    public final MediaGenreAdapter adapter;
    public final Media media;
    public final int type;

    public MediaGenreDetailsClickListener(MediaGenreAdapter adapter, Media media,int type) {
        this.type= type;
        this.adapter = adapter;
        this.media = media;
    }
    /**
     * The clicked view is ignored, so the result depends only on the captured fields.
     */
    @Override public final void onClick(View v) {
        switch(this.type) {
            case 0:
            {
                final MediaGenreAdapter adapter = this.adapter;
                final Media media = this.media;
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                // This overload compiles only because Media is Parcelable or Serializable.
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
            }
            // Without this break the anime branch would fall through and also start the movie
            // screen.
            break;
            case 1:
            {
                final MediaGenreAdapter adapter = this.adapter;
                final Media media = this.media;
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
            }
            break;
            default:
            {
                final MediaGenreAdapter adapter = this.adapter;
                final Media media = this.media;
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
            }
            break;
        }
    }

}
