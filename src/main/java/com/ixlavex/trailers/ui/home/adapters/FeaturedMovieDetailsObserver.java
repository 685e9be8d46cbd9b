/*
 * Opens the movie details screen for the Media an RxJava stream emits, starting it from the owning
 * fragment's activity. A failed stream shows the app's error dialog instead, and subscription and
 * completion need no handling.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;
import com.ixlavex.trailers.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

public class FeaturedMovieDetailsObserver implements io.reactivex.rxjava3.core.Observer {

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
    public final MediaDetailsFragment.MediaActionListener owner;
    public FeaturedMovieDetailsObserver(MediaDetailsFragment.MediaActionListener mediaActionListener) {
        this.owner = mediaActionListener;
    }


    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        DialogHelper.showErrorDialog(this.owner.fragment.activity);
    }

    @Override
    public void onNext(Object result) {
        // The stream must emit Media; any other value throws a ClassCastException here.
        Media media = (Media) result;
        Intent intent = new Intent(this.owner.fragment.activity, MovieDetailsActivity.class);
        // The title goes under the "movie" key, the same key the other shown observers and
        // listeners use.
        intent.putExtra("movie", media);
        this.owner.fragment.activity.startActivity(intent);
    }
}
