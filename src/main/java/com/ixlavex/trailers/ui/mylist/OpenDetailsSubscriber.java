/*
 * Receives the media fetched when a list cell is tapped and opens MovieDetailsActivity with it
 * under the extra "movie". If loading fails, it shows a retry toast instead. All callbacks use the
 * adapter's context, so that context must be set before a cell can be tapped.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Intent;
import android.widget.Toast;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;


public class OpenDetailsSubscriber implements io.reactivex.rxjava3.core.Observer<Object> {
    public final MovieListAdapter.MovieViewHolder holder;

    public OpenDetailsSubscriber(MovieListAdapter.MovieViewHolder movieViewHolder) {
        holder = movieViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }



    @Override
    public void onNext(@NotNull Object o) {

        // Each emitted item starts its own details activity.
        Media mMovie = (Media) o;

        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", mMovie);
        holder.adapter.context.startActivity(intent);

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The Throwable is dropped; the toast is all the user sees.
        Toast.makeText(holder.adapter.context, "Could not load details. Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
