/*
 * Turns the outcome of the fetch started by ConfirmDeleteClickListener into a short toast on the
 * adapter's context: "Success" for each emitted item and "Failed" on error.
 */
package com.ixlavex.trailers.ui.mylist;

import android.widget.Toast;

import com.ixlavex.trailers.data.model.media.MediaResponse;

import org.jetbrains.annotations.NotNull;


public class DeleteMediaSubscriber implements io.reactivex.rxjava3.core.Observer<Object> {
    public final MovieListAdapter.MovieViewHolder holder;

    public DeleteMediaSubscriber(MovieListAdapter.MovieViewHolder movieViewHolder) {
        holder = movieViewHolder;
    }

    @Override
    public void onNext(@NotNull Object o) {
        MediaResponse response = (MediaResponse) o;

        Toast.makeText(holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
    }

    /**
     * No Disposable is kept, so this subscription cannot be cancelled from here.
     */
    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }


    @Override
    public void onError(@NotNull Throwable e) {
        // The Throwable is neither shown nor logged; the toast is the only trace of the failure.
        Toast.makeText(holder.adapter.context, "Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
