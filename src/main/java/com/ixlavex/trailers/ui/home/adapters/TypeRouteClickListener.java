/*
 * Opens a details screen for one media item from TrailerDialogAdapter's context. Code 0 goes to
 * MovieDetailsActivity, code 1 to AnimeDetailsActivity, and any other code, negative ones
 * included, to SerieDetailsActivity. The media always travels under the "movie" extra, whatever
 * its kind.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class TypeRouteClickListener implements View.OnClickListener {
    /**
     * Codes differ from TypeDetailsClickListener, where 0 is anime and 1 is movie.
     */
    public final int type;
    public final TrailerDialogAdapter adapter;
    public final Media media;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TrailerDialogAdapter mixedMediaAdapter = this.adapter;
                Media media = this.media;
                // A null adapter throws NullPointerException here, before the intent is built or
                // started.
                Objects.requireNonNull(mixedMediaAdapter);
                Intent intent = new Intent(mixedMediaAdapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                // The adapter's context starts the screen directly, with no flags added to the
                // intent.
                mixedMediaAdapter.context.startActivity(intent);
                return;
            case 1:
                TrailerDialogAdapter mixedMediaAdapter2 = this.adapter;
                Media media2 = this.media;
                Objects.requireNonNull(mixedMediaAdapter2);
                Intent intent2 = new Intent(mixedMediaAdapter2.context, AnimeDetailsActivity.class);
                intent2.putExtra("movie", media2);
                mixedMediaAdapter2.context.startActivity(intent2);
                return;
            default:
                TrailerDialogAdapter mixedMediaAdapter3 = this.adapter;
                Media media3 = this.media;
                Objects.requireNonNull(mixedMediaAdapter3);
                Intent intent3 = new Intent(mixedMediaAdapter3.context, SerieDetailsActivity.class);
                intent3.putExtra("movie", media3);
                mixedMediaAdapter3.context.startActivity(intent3);
                return;
        }
    }

    /**
     * The adapter and media are kept as given; only the adapter is checked, at click time.
     */
    public TypeRouteClickListener(TrailerDialogAdapter mixedMediaAdapter, Media media, int i) {
        this.type = i;
        this.adapter = mixedMediaAdapter;
        this.media = media;
    }
}
