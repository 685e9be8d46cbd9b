/*
 * RxJava observer for a MediaAdapter row that shows a fixed short toast for each emitted value.
 * Subscription, errors and completion have no visible effect.
 */
package com.ixlavex.trailers.ui.mylist;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public class RemoveFromWatchlistObserver implements io.reactivex.rxjava3.core.Observer<Object> {
    public final MediaAdapter.MediaViewHolder holder;

    public RemoveFromWatchlistObserver(MediaAdapter.MediaViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The toast needs the adapter's context to be set by this point.
        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
