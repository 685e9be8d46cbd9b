/*
 * Shows a short toast saying whether an item was added to the user's list, acting as an RxJava
 * observer of a MediaResponse stream. The toast depends only on whether onNext or onError fires.
 * The response itself is never read, and subscription and completion are ignored.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.Toast;

import com.ixlavex.trailers.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Reports a successful addition to the user's list. Errors show a failure message to the user.
 */
public class AddedToListObserver implements io.reactivex.rxjava3.core.Observer<MediaResponse> {

    /**
     * Used only to reach the Context for both toasts through listener and owner; if it is null,
     * either callback throws.
     */
    public final FavoriteToggleObserver host;

    public AddedToListObserver(FavoriteToggleObserver host) {
        this.host = host;
    }

    @Override
    public void onNext(@NotNull MediaResponse mediaResponse) {
        Toast.makeText(host.listener.owner.context, "Adicionado à Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(host.listener.owner.context, "Falha ao adicionar à Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
