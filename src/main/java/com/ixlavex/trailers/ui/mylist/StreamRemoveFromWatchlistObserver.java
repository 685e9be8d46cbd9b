/*
 * RxJava observer for a StreamMediaAdapter row that shows a fixed short toast for each emitted
 * value, using the adapter's context, which must be set by then. Subscription, errors and
 * completion produce no visible effect.
 */
package com.ixlavex.trailers.ui.mylist;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public class StreamRemoveFromWatchlistObserver implements io.reactivex.rxjava3.core.Observer<Object> {
    public final StreamMediaAdapter.StreamMediaViewHolder holder;

    public StreamRemoveFromWatchlistObserver(StreamMediaAdapter.StreamMediaViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
