/*
 * RxJava observer that shows a short toast on the owner fragment's context for each emitted item.
 * The other three callbacks have empty bodies.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.Toast;

import com.ixlavex.trailers.data.model.media.MediaResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class RemoveFromListObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaDetailsFragment.MediaActionListener owner;

    @Override
    public void onNext(@NotNull Object obj) {
        // The cast throws ClassCastException for any item that is not a MediaResponse, before the
        // toast is shown.
        MediaResponse mediaResponse = (MediaResponse) obj;
        Toast.makeText(owner.fragment.context, "Removido da Minha Lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable th) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    public RemoveFromListObserver(MediaDetailsFragment.MediaActionListener b) {
        this.owner = b;
    }
}
