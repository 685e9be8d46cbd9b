package com.ixlavex.trailers.ui.mylist;

import android.content.Intent;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens StreamingetailsActivity with the fetched Media under the extra "movie". a ignores its
 * Throwable, so a failed fetch opens nothing.
 */
public class StreamDetailsObserver implements io.reactivex.rxjava3.core.Observer<Object> {

    public final StreamAdapter.StreamViewHolder holder;

    public StreamDetailsObserver(StreamAdapter.StreamViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The argument must be a Media; anything else throws ClassCastException.
        Media media =(Media)o;

        Intent moviedetails = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        moviedetails.putExtra("movie", media);
        holder.adapter.context.startActivity(moviedetails);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
