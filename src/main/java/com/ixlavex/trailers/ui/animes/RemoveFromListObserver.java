package com.ixlavex.trailers.ui.animes;

import android.util.Log;
import android.widget.Toast;

import com.ixlavex.trailers.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

/**
 * RxJava observer for the "remove from my-list" action; shows a toast
 * on success.
 */
public class RemoveFromListObserver implements io.reactivex.rxjava3.core.Observer<MediaResponse> {

    public final AnimeDetailsActivity activity;

    public RemoveFromListObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull MediaResponse response) {

        // Only a value reaching this method shows the success toast; onError shows a failure
        // toast and the other callbacks are empty.
        Toast.makeText(activity,
                "Removido da Minha Lista", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(@NotNull Throwable t) {
        Log.e("RemoveFromListObserver", "Remove from list failed", t);
        Toast.makeText(activity,
                "Erro ao remover da Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
