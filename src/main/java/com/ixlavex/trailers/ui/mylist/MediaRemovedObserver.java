/*
 * Observer for a request to remove a movie from the watchlist. Each item it receives is cast to
 * MediaResponse and shown as a short confirmation toast. Any error is shown as a failure toast. It
 * reaches the context through the owning adapter of the row that started the request.
 */
package com.ixlavex.trailers.ui.mylist;

import android.widget.Toast;

import com.ixlavex.trailers.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * The toast context comes from the row holder, so the adapter's context must be set before a
 * removal is subscribed.
 */
public class MediaRemovedObserver implements io.reactivex.rxjava3.core.Observer<Object> {
    public final MoviesAdapter.MoviesViewHolder holder;

    public MediaRemovedObserver(MoviesAdapter.MoviesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object media1) {
        // The cast throws ClassCastException if the source emits anything other than a
        // MediaResponse, and that happens before the toast is shown.
        MediaResponse mediaResponse = (MediaResponse) media1;
        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, "Could not remove from watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
