/*
 * Subscribed by StreamDeleteClickListener in its nonzero modes after getMediaByUrl. It receives
 * results on the main thread and uses the StreamMediaAdapter holder's context both to launch the
 * activity and to show the message.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens StreamingetailsActivity for a fetched media. A failed fetch shows a short message.
 */
public class OpenStreamDetailsObserver implements io.reactivex.rxjava3.core.Observer<Object> {
    public final StreamMediaAdapter.StreamMediaViewHolder holder;

    public OpenStreamDetailsObserver(StreamMediaAdapter.StreamMediaViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Emitted values are cast to Media, so any other type throws ClassCastException. The media
        // travels to the details screen under the key movie.
        Media stream = (Media) o;
        Intent intent = new Intent(this.holder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", stream);
        this.holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(this.holder.adapter.context, "Unable to open this item", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
