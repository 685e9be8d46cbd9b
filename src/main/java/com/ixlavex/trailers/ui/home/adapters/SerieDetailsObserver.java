/*
 * RxJava observer that opens SerieDetailsActivity for each Media it receives, passing it under the
 * extra key "movie" and using the holder's adapter context. onSubscribe and onComplete do nothing,
 * so the Disposable is not kept.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class SerieDetailsObserver implements io.reactivex.rxjava3.core.Observer {

    public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder holder;

    public SerieDetailsObserver(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object obj) {
        Media movie = (Media) obj;
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.adapter.context.startActivity(intent);

    }


    /**
     * The Throwable is logged and a short message is shown; no screen opens.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Log.e("SerieDetailsObserver", "Failed to load series details", e);
        // The toast is posted to the main looper, so it can be shown even when the error is
        // delivered on a thread without a Looper.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(holder.adapter.context, "Unable to open details", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onComplete() {

    }

}
