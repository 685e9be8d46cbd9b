/*
 * An RxJava observer for the series details screen that, for each item its source emits, shows a
 * short toast through the application context and writes a debug log entry. Errors, subscription
 * and completion are all ignored.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

public class MyListObserver implements io.reactivex.rxjava3.core.Observer {
    public final SerieDetailsActivity activity;

    public MyListObserver(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    /**
     * A failure is dropped without any toast or log, so the user gets no feedback when the request
     * fails.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its source.
     */
    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // Runs once per emitted item; the item itself is never read.
        UiUtils.showToast(this.activity.getApplicationContext(), "Removido da Minha Lista");
        timber.log.Timber.d("Adicionado à Minha Lista", new Object[0]);
    }

    @Override
    public void onComplete() {
    }
}
