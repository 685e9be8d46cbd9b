package com.ixlavex.trailers.ui.watchhistory;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Opens the movie details screen for the movie a history row's info button loaded.
 */
public class MovieDetailsObserver implements Observer<Media> {
    public final WatchHistoryAdapter.WatchHistoryViewHolder outer;

    public MovieDetailsObserver(WatchHistoryAdapter.WatchHistoryViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Media movie) {
        // The Media is sent under the key "movie", as for the series and anime details.
        Intent intent = new Intent(outer.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        outer.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(outer.adapter.context, "Could not load movie details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
