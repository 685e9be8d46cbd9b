/*
 * RxJava observer for removing an item from the user's list. Each emitted value triggers one short
 * confirmation toast, so several emissions would show several toasts. Subscribe and complete do
 * nothing. The toasts use the context reached through the presenter's outer object.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.Toast;

import com.ixlavex.trailers.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Confirms a removal with a short toast. The response content is not read, and an error shows a
 * failure toast.
 */
public class WatchlistRemoveObserver implements io.reactivex.rxjava3.core.Observer {

    public final MediaDetailsFragment.MediaActionListener presenter;

    public WatchlistRemoveObserver(MediaDetailsFragment.MediaActionListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast runs before the toast, so an emission of any other type throws
        // ClassCastException instead of confirming.
        MediaResponse videoList = (MediaResponse)o;
        Toast toast = Toast.makeText(presenter.outer.context, "Removido da Minha lista", Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Any error shows the same fixed failure text, regardless of its cause.
        Toast.makeText(presenter.outer.context, "Falha ao remover da Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

}
