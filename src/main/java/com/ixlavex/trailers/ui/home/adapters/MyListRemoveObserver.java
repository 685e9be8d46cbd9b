package com.ixlavex.trailers.ui.home.adapters;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * A delivered value shows the success toast and a Throwable shows an error toast. The caller has
 * already switched the icon.
 */
public class MyListRemoveObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaDetailsFragment.MediaActionListener holder;

    public MyListRemoveObserver(MediaDetailsFragment.MediaActionListener holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object mediaResponse) {
        Toast.makeText(this.holder.fragment.context, "Removido da Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable th) {
        Toast.makeText(this.holder.fragment.context, "Falha ao remover da Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {}

    @Override
    public void onComplete() {

    }
}
