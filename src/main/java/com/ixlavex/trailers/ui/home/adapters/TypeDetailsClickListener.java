/*
 * Opens a details screen for one pinned media item with the adapter's context. Code 0 goes to
 * AnimeDetailsActivity, code 1 to MovieDetailsActivity and any other code to SerieDetailsActivity,
 * each with the media under the "movie" extra.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class TypeDetailsClickListener implements View.OnClickListener {
    /**
     * Codes differ from TypeRouteClickListener, where 0 is movie and 1 is anime, so a code means
     * nothing outside this class.
     */
    public final int type;
    public final PinnedAdapter adapter;
    public final Media media;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PinnedAdapter pinnedAdapter = this.adapter;
                Media media = this.media;
                // Throws NullPointerException with no message when the adapter is null, before the
                // intent is built.
                Objects.requireNonNull(pinnedAdapter);
                Intent intent = new Intent(pinnedAdapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                pinnedAdapter.context.startActivity(intent);
                return;
            case 1:
                PinnedAdapter pinnedAdapter2 = this.adapter;
                Media media2 = this.media;
                Objects.requireNonNull(pinnedAdapter2);
                Intent intent2 = new Intent(pinnedAdapter2.context, MovieDetailsActivity.class);
                intent2.putExtra("movie", media2);
                pinnedAdapter2.context.startActivity(intent2);
                return;
            default:
                PinnedAdapter pinnedAdapter3 = this.adapter;
                Media media3 = this.media;
                Objects.requireNonNull(pinnedAdapter3);
                Intent intent3 = new Intent(pinnedAdapter3.context, SerieDetailsActivity.class);
                intent3.putExtra("movie", media3);
                pinnedAdapter3.context.startActivity(intent3);
                return;
        }
    }

    /**
     * The adapter and media are kept as given; only the adapter is checked, at click time.
     */
    public TypeDetailsClickListener(PinnedAdapter pinnedAdapter, Media media, int i) {
        this.type = i;
        this.adapter = pinnedAdapter;
        this.media = media;
    }
}
