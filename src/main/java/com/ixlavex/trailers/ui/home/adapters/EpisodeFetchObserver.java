/*
 * Connects an RxJava request for a Media to a latest-episode row's adapter: the subscription is
 * added to the adapter's disposables, a received Media is put under "movie" to start
 * AnimeDetailsActivity, and an error shows a dialog instead.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.util.DialogHelper;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the anime a latest-episode row belongs to and opens its details screen; a failed
 * request shows the error dialog.
 */
public class EpisodeFetchObserver implements Observer<Media> {
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder holder;

    public EpisodeFetchObserver(LatestEpisodesAdapter.LatestEpisodesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Registering the Disposable lets the adapter dispose this request together with its other
        // subscriptions.
        holder.adapter.disposables.add(d);
    }

    @Override
    public void onNext(@NonNull Media media) {
        // Every emission starts its own activity, so a source that emits twice opens the details
        // screen twice.
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        DialogHelper.showErrorDialog(holder.adapter.context);
    }

    /**
     * Completion needs no work, since each result was already handled in onNext.
     */
    @Override
    public void onComplete() {
    }
}
