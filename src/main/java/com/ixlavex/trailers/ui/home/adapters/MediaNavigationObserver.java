/*
 * Observer that casts each emitted item to Media and starts StreamingetailsActivity with it under
 * the "movie" extra, using the listener's fragment context. Errors, subscription and completion
 * are ignored, so a failed load opens nothing and reports nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class MediaNavigationObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaDetailsFragment.MediaActionListener listener;

    public MediaNavigationObserver(MediaDetailsFragment.MediaActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    // Opens the streaming details screen for the loaded media
    @Override
    public void onNext(@NotNull Object o) {
        // An emission that is not a Media throws ClassCastException here.
        Media media = (Media) o;

        Intent intent = new Intent(listener.fragment.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        listener.fragment.context.startActivity(intent);
    }

    @Override
    public void onComplete() {

    }



}
