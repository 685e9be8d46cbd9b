/*
 * Receives the result of removing a title from the online list. Each emitted item shows the
 * removed-from-list toast, and an error is only logged with its stack trace.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.util.Log;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

public class RemoveFromWatchlistObserver implements io.reactivex.rxjava3.core.Observer {
    public final MovieDetailsActivity activity;

    public RemoveFromWatchlistObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The Disposable is not stored, so nothing here can cancel the request.
     */
    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object res) {
        UiUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.remove_watch_list));
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Log.e("RemoveFromWatchlistObserver", "Removing the title from the online list failed", throwable);
    }

    @Override
    public void onComplete() {
    }
}
