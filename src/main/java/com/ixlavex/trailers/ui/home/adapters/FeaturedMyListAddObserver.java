package com.ixlavex.trailers.ui.home.adapters;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Confirms that a featured title was added to the user's list on the server and marks it as in the
 * list. A Throwable shows an error toast; the caller has already switched the icon.
 */
public class FeaturedMyListAddObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaDetailsFragment.MediaActionListener holder;

    public FeaturedMyListAddObserver(MediaDetailsFragment.MediaActionListener holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object mediaResponse) {
        this.holder.fragment.inMyList = true;
        Toast.makeText(this.holder.fragment.context, "Adicionado à Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable th) {
        Toast.makeText(this.holder.fragment.context, "Falha ao adicionar à Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {}

    @Override
    public void onComplete() {
    }
}
