/*
 * Handles the result of an RxJava stream that adds a title to the online list: each emitted item
 * shows a confirmation toast on the application context, while subscription and completion do
 * nothing.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.util.Log;

import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

public class MyListSubscriber implements io.reactivex.rxjava3.core.Observer {
    public final MovieDetailsActivity activity;

    public MyListSubscriber(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object otherResponse) {
        MediaResponse mediaResponse = (MediaResponse) otherResponse;
        UiUtils.showToast(
                activity.getApplicationContext(),
                "Adicionado à Minha lista");
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Errors are only logged, so the user sees no message when the addition fails.
        Log.e("MyListSubscriber", "Adding the title to the online list failed", e);
    }

    @Override
    public void onComplete() {

    }
}
