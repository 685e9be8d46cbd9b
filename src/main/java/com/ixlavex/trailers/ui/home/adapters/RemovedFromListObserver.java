/*
 * Shows a short toast saying whether an item was removed from the user's list, acting as an RxJava
 * observer of a MediaResponse stream. Which toast appears depends only on whether onNext or
 * onError fires. The response is not read, and subscription and completion are ignored.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.Toast;

import com.ixlavex.trailers.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Reports a successful removal from the user's list. Errors show a failure message to the user.
 */
public class RemovedFromListObserver implements io.reactivex.rxjava3.core.Observer<MediaResponse> {

    /**
     * Used only to reach the Context for the toasts through its listener and owner.
     */
    public final FavoriteToggleObserver host;

    public RemovedFromListObserver(FavoriteToggleObserver host) {
        this.host = host;
    }

    @Override
    public void onNext(@NotNull MediaResponse mediaResponse) {
        Toast.makeText(host.listener.owner.context, "Removido da Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(host.listener.owner.context, "Falha ao remover da Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
