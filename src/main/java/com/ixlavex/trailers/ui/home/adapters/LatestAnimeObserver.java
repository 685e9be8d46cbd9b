/*
 * Reacts to one RxJava stream started from a latest-episode row, reaching the Android context
 * through the row holder's adapter, so that holder must stay attached to its adapter. Subscription
 * and completion are ignored, and each emitted item launches its own details screen.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens AnimeDetailsActivity for the anime fetched after a tap on a latest-episode row; an error
 * shows a short message.
 */
public class LatestAnimeObserver implements io.reactivex.rxjava3.core.Observer {

    public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder holder;

    public LatestAnimeObserver(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // An emission that is not a Media throws ClassCastException here.
        Media anime = (Media) obj;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        // The anime travels under the "movie" extra key, which AnimeDetailsActivity reads.
        intent.putExtra("movie", anime);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, "Unable to open details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
