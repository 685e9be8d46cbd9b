/*
 * Reacts to each emitted item by opening the anime details screen for it. Subscription, errors and
 * completion are all ignored, so only onNext has any effect.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class MediaListAnimeDetailsObserver implements Observer {

    public final MediaListAdapter.MediaViewHolder callback;

    public MediaListAnimeDetailsObserver(MediaListAdapter.MediaViewHolder callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(@NotNull Object media) {

        // Every emitted value must be a Media; anything else throws ClassCastException here.
        Media movie = (Media)media;

        // The intent is built on the context of the view holder's owner, and the media travels
        // under the "movie" extra key.
        Intent goAnimesDetails = new Intent(callback.owner.context, AnimeDetailsActivity.class);
        goAnimesDetails.putExtra("movie", movie);
        callback.owner.context.startActivity(goAnimesDetails);

    }

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onComplete() {}
}
