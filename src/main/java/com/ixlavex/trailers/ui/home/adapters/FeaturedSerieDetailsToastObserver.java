package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Observer that opens the series details screen for the media it receives. Errors are shown as a
 * short message; completion and the subscription handle are ignored.
 */
public class FeaturedSerieDetailsToastObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaDetailsFragment.MediaActionListener host;

    @Override
    public void onNext(@NotNull Object o) {
        // The cast assumes the stream only ever emits Media. Any other type throws
        // ClassCastException here.
        Media genre = (Media) o;
        final Intent intent = new Intent(this.host.fragment.context, SerieDetailsActivity.class);
        // The media is passed under the key "movie" even though the series screen is started.
        intent.putExtra("movie", genre);
        this.host.fragment.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(this.host.fragment.context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable not) {}

    public FeaturedSerieDetailsToastObserver(@NotNull final MediaDetailsFragment.MediaActionListener host) {
        super();
        this.host = host;
    }
}
