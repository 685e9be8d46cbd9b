/*
 * Observes a stream and opens the series details screen for each item it emits, using the context
 * of the adapter that owns the Top10 row holder. Only onNext acts, and subscribe, error and
 * completion do nothing, so an error opens no screen.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class SerieOpenSubscriber implements io.reactivex.rxjava3.core.Observer {
    public final SerieAdapter.Top10ViewHolder parent;
    public SerieOpenSubscriber(SerieAdapter.Top10ViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object result) {
        // Each emitted value must be a Media, and any other type throws ClassCastException here.
        final Media media = (Media) result;

        Intent intent = new Intent(this.parent.owner.context, SerieDetailsActivity.class);
        // The key "movie" is used here for a series as well, matching the other openers.
        intent.putExtra("movie", media);
        this.parent.owner.context.startActivity(intent);
    }
}
