/*
 * Opens a details screen for one Media item, using the adapter's context. kind selects the
 * activity: 0 opens the anime details, 1 the movie details, and any other value the series
 * details. All three put the item under the same extra key, "movie".
 */
package com.ixlavex.trailers.ui.library;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaAdapter owner;
    public final Media media;

    public MediaClickListener(MediaAdapter owner, Media media, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                final Intent intent0 = new Intent(owner.context, AnimeDetailsActivity.class);
                intent0.putExtra("movie", media);
                owner.context.startActivity(intent0);
                break;

            case 1:
                final Intent intent1 = new Intent(owner.context, MovieDetailsActivity.class);
                intent1.putExtra("movie", media);
                owner.context.startActivity(intent1);
                break;

            // Every kind other than 0 and 1 lands here, for example 2 or -1.
            default:
                final Intent intent2 = new Intent(owner.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", media);
                owner.context.startActivity(intent2);
        }
    }
}
