/*
 * Receives the series found after a poster click and opens its details screen. On the main thread
 * chosen by the subscriber, it starts SerieDetailsActivity with the item under the extra key
 * "movie". If the lookup fails, it shows a short toast.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Rx observer that opens the series details screen for a clicked poster.
 */

public class SeriesOpenObserver implements io.reactivex.rxjava3.core.Observer<Object> {

    public final SeriesAdapter.SeriesViewHolder holder;

    public SeriesOpenObserver(SeriesAdapter.SeriesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object media1) {
        // The intent uses the adapter's context, which must be set before the lookup finishes.
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        // Throws ClassCastException if the source emits anything other than Media.
        Media media = (Media) media1;
        // SerieDetailsActivity reads the item back by this "movie" key.
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, "Unable to open this serie", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
