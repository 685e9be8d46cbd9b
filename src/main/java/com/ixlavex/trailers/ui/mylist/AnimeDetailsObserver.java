/*
 * RxJava observer that turns a fetched item into navigation. Each value it receives is cast to
 * Media and opens AnimeDetailsActivity with it under the extra "movie", using the context of the
 * adapter that owns the given view holder. The subscribe, error and complete callbacks do nothing.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class AnimeDetailsObserver implements io.reactivex.rxjava3.core.Observer<Object> {

    public final AnimesAdapter.AnimesViewHolder holder;

    public AnimeDetailsObserver(AnimesAdapter.AnimesViewHolder animesViewHolder) {

        this.holder = animesViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {

        // Any value that is not a Media throws ClassCastException here, before any screen opens.
        Media media =(Media)o;

        Intent moviedetails = new Intent(holder.getAdapter().context, AnimeDetailsActivity.class);
        moviedetails.putExtra("movie", media);
        holder.getAdapter().context.startActivity(moviedetails);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
