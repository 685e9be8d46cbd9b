/*
 * RxJava observer that turns the series Media emitted after a latest-episodes row is tapped into a
 * SerieDetailsActivity launch. It uses the row adapter's context for both the intent and any error
 * toast. Subscription and completion are ignored, so the disposable is not kept.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens SerieDetailsActivity for the series fetched after a tap on a home latest-episodes row;
 * an error shows a short message.
 */
public class EpisodeSerieObserver implements io.reactivex.rxjava3.core.Observer {

    public final LatestEpisodesAdapter.LatestEpisodesViewHolder holder;

    public EpisodeSerieObserver(LatestEpisodesAdapter.LatestEpisodesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // Each emitted item must be a Media, or this cast throws inside onNext.
        Media serie = (Media) obj;
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Any failure of the lookup gives the same short toast and opens no screen.
        Toast.makeText(holder.adapter.context, "Unable to open details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
