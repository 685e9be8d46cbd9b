/*
 * RxJava observer that opens AnimeDetailsActivity for a Media emitted by the fetch started from a
 * MediaAdapter row, passing it under the extra key movie. If the fetch fails, it toasts the
 * not_found_series string. All UI work uses the holder's adapter context, which must already be
 * set.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class OpenAnimeDetailsObserver implements io.reactivex.rxjava3.core.Observer<Object> {
    public final MediaAdapter.MediaViewHolder holder;

    public OpenAnimeDetailsObserver(MediaAdapter.MediaViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(this.holder.adapter.context, this.holder.adapter.context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast fails with ClassCastException if the source emits anything but a Media.
        Media stream = (Media) o;
        Intent intent = new Intent(this.holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", stream);
        this.holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onComplete() {
    }
}
