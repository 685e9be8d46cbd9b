/*
 * A click listener that starts one details activity from the family row adapter's context,
 * choosing it by action and putting the media under the key "movie" in every branch.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

/** Opens the details screen for the media: 0 movie, 1 anime, otherwise serie. */
public final class MediaTypeClickListenerC implements View.OnClickListener {
    public final FamilyRowAdapter adapter;
    public final Media media;

    /**
     * Only 0 and 1 are matched; any other value, e.g. 2 or -1, opens the serie screen, the same
     * mapping as MediaTypeClickListener but not MediaTypeClickListenerB.
     */
    public final int action;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // startActivity on adapter.context needs an Activity context; a plain Context
                // without FLAG_ACTIVITY_NEW_TASK makes Android throw, and none of these intents
                // sets it.
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", this.media);
                adapter.context.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", this.media);
                adapter.context.startActivity(intent);
                break;
            }
            default: {
                Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", this.media);
                adapter.context.startActivity(intent);
                break;
            }
        }

    }

    /**
     * The fields are final, so every bound item gets its own listener.
     */
    public MediaTypeClickListenerC(FamilyRowAdapter adapter, Media media, int action) {
        this.action = action;
        this.adapter = adapter;
        this.media = media;
    }
}
