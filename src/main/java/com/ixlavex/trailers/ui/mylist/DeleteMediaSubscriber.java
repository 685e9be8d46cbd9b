package com.ixlavex.trailers.ui.mylist;

import android.widget.Toast;

import com.ixlavex.trailers.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.j;

/**
 * Result handler for the delete request started from the confirm dialog. It shows a short
 * "Success" toast using the adapter's context.
 */
public class DeleteMediaSubscriber implements j {
    public final MovieListAdapter.MovieViewHolder holder;

    public DeleteMediaSubscriber(MovieListAdapter.MovieViewHolder movieViewHolder) {
        holder = movieViewHolder;
    }

    @Override
    public void c(@NotNull Object o) {
        // The value must be a MediaResponse, or the cast throws. Its content is not read.
        MediaResponse response = (MediaResponse) o;

        Toast.makeText(holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(@NotNull io.reactivex.rxjava3.disposables.b d) {

    }


    @Override
    public void a(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
