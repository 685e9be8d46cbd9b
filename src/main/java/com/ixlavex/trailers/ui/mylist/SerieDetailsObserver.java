/*
 * RxJava observer for a fetched series. The received value, cast to Media, opens
 * SerieDetailsActivity under the extra "movie"; a failure instead shows the not_found_series
 * message as a short toast. Both paths take their context from the adapter of the given
 * MoviesViewHolder, so that context must be set before a result arrives.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class SerieDetailsObserver implements io.reactivex.rxjava3.core.Observer<Object> {

    public final MoviesAdapter.MoviesViewHolder holder;

    public SerieDetailsObserver(MoviesAdapter.MoviesViewHolder moviesViewHolder) {
        this.holder = moviesViewHolder;
    }


    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {

        // A value that is not a Media throws ClassCastException here.
        Media media =(Media)o;

        Intent moviedetails = new Intent(holder.getAdapter().context, SerieDetailsActivity.class);
        moviedetails.putExtra("movie", media);
        holder.getAdapter().context.startActivity(moviedetails);
    }

    @Override
    public void onError(@NotNull Throwable e) {

        // Failure opens no screen; it only shows the short message, using the same adapter context
        // as onNext.
        Toast.makeText(holder.getAdapter().context,
                holder.getAdapter().context.getString(R.string.not_found_series),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
