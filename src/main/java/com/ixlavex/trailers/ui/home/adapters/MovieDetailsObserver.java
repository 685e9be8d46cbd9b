/*
 * Turns each emitted Media into navigation by starting MovieDetailsActivity from the controller's
 * context, with the Media carried under the "movie" extra.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Opens movie details for the Media it receives. Any error shows the DialogHelper.showNoStreamNotice dialog
 * instead.
 */
public class MovieDetailsObserver implements io.reactivex.rxjava3.core.Observer {

    public final MediaDetailsFragment.MediaActionListener callback;

    public MovieDetailsObserver(MediaDetailsFragment.MediaActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable th2) {
        DialogHelper.showNoStreamNotice(this.callback.controller.context);
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {

    }

    @Override
    public void onNext(@NotNull Object obj) {
        // The cast assumes the source emits Media. Any other type throws ClassCastException here.
        Media media = (Media) obj;
        Intent intent = new Intent(this.callback.controller.context, MovieDetailsActivity.class);
        // MovieDetailsActivity must read the same "movie" key. Renaming it on one side only breaks
        // the hand-off.
        intent.putExtra("movie", media);
        this.callback.controller.context.startActivity(intent);
    }

    @Override
    public void onComplete() {

    }
}
