package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens AnimeDetailsActivity for the Media passed to c. b, a and onComplete do nothing.
 */
public class AnimeDetailsObserver implements io.reactivex.rxjava3.core.Observer {

    public final LatestEpisodesAdapter.LatestEpisodesViewHolder holder;

    public AnimeDetailsObserver(LatestEpisodesAdapter.LatestEpisodesViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    /**
     * A value that is not a Media throws ClassCastException at the cast. The anime travels under
     * the "movie" extra key.
     */
    @Override
    public void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);

    }

    /**
     * The Throwable is ignored, so no screen opens and nothing is shown.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }


}
