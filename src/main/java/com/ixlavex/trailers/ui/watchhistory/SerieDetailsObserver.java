/*
 * Subscribes to a stream that yields a media item and opens the series details screen with it,
 * passing the item as an extra from the adapter's context; failures end in a short toast and the
 * disposable is not kept.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SerieDetailsObserver implements Observer {
    public final WatchHistoryAdapter.WatchHistoryViewHolder outer;

    public SerieDetailsObserver(WatchHistoryAdapter.WatchHistoryViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public void onNext(@NotNull Object object) {
        Media movie = (Media) object;
            /* do send to details */
        Intent intent =  new Intent(outer.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie",movie);
        outer.adapter.context.startActivity(intent);
    }
    @Override
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(outer.adapter.context, "Could not load series details", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onComplete() {}
}
