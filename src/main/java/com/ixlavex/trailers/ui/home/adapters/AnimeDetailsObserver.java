package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens AnimeDetailsActivity for the Media passed to c. onSubscribe and onComplete do nothing;
 * an error shows a short message.
 */
public class AnimeDetailsObserver implements io.reactivex.rxjava3.core.Observer {

    public final LatestEpisodesAdapter.LatestEpisodesViewHolder holder;

    public AnimeDetailsObserver(LatestEpisodesAdapter.LatestEpisodesViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    /**
     * A value that is not a Media throws ClassCastException at the cast. The anime travels under
     * the "movie" extra key.
     */
    @Override
    public void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);

    }

    /**
     * No screen opens; a short message tells the user the title could not be opened.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(holder.adapter.context, "Unable to open this title", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onComplete() {

    }


}
