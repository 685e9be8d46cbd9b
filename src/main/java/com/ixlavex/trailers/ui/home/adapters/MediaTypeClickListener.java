/*
 * A click listener that starts one details activity from the adapter's context, choosing it by
 * action and putting the media in the intent under the key "movie" in every branch, anime and
 * serie included.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

/** Opens the details screen for the media: 0 movie, 1 anime, otherwise serie. */
public final class MediaTypeClickListener implements View.OnClickListener {

    public final HomeMediaAdapter adapter;
    public final Media media;
    /**
     * Only 0 and 1 are matched; any other value, e.g. 2 or -1, opens the serie screen.
     */
    public final int action;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // startActivity on adapter.context needs an Activity context: from a plain Context
                // without FLAG_ACTIVITY_NEW_TASK Android throws, and no flag is set on these
                // intents.
                Intent intent = new Intent(this.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", this.media);
                this.adapter.context.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(this.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", this.media);
                this.adapter.context.startActivity(intent);
                break;
            }
            default: {
                Intent intent = new Intent(this.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", this.media);
                this.adapter.context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * All three fields are final, so each bound item needs its own listener instance.
     */
    public MediaTypeClickListener(HomeMediaAdapter adapter, Media media, int action) {
        this.action = action;
        this.adapter = adapter;
        this.media = media;
    }
}
