/*
 * Observer for the lookup started by RemoveStreamFromHistoryClickListener, which delivers results
 * on the main thread, where starting an activity and showing a toast are allowed. Each callback
 * reads its context through the holder's adapter field.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens StreamingetailsActivity with the fetched Media under the extra "movie". A failed fetch
 * opens nothing and shows a short message instead.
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
        // A value of any other type throws ClassCastException before a screen opens.
        Media media =(Media)o;

        Intent moviedetails = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        moviedetails.putExtra("movie", media);
        holder.adapter.context.startActivity(moviedetails);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Fixed English text, not a string resource as in SerieDetailsObserver.
        Toast.makeText(holder.adapter.context, "Could not load details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
