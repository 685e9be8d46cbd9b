package com.ixlavex.trailers.ui.animes;

import android.widget.Toast;

import com.ixlavex.trailers.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * RxJava observer for a my-list change; shows a toast and writes a log
 * line on success.
 */
public class MyListToggleObserver implements io.reactivex.rxjava3.core.Observer<MediaResponse> {

    public final AnimeDetailsActivity activity;

    public MyListToggleObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull MediaResponse response) {

        // Only a value reaching this method shows the success toast and writes the log line;
        // onError shows a failure toast and the other callbacks are empty.
        Toast.makeText(activity,
                "Adicionado à Minha Lista", Toast.LENGTH_SHORT).show();
        Timber.d("Adicionado à Minha Lista");

    }

    @Override
    public void onError(@NotNull Throwable t) {
        Toast.makeText(activity,
                "Erro ao adicionar à Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
