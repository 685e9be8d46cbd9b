/*
 * Shows a fixed short toast on the activity each time the RxJava stream of MediaResponse emits an
 * item. The response itself is not read, and the subscribe, error and completion callbacks are
 * empty, so a failed removal gives no feedback.
 */
package com.ixlavex.trailers.ui.streaming;

import android.widget.Toast;

import com.ixlavex.trailers.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a "Removed From Watchlist" toast once the removal from the watchlist
 * started by {@link StreamingetailsActivity} succeeds.
 */
public class RemoveWatchlistObserver implements io.reactivex.rxjava3.core.Observer<MediaResponse> {

    public final StreamingetailsActivity activity;

    public RemoveWatchlistObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull MediaResponse messageResponse) {
        // The activity serves as the Context for the toast.
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
