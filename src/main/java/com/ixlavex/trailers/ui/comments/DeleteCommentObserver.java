/*
 * Receives the outcome of a comment-delete request as an RxJava observer and shows a toast through
 * the adapter's context. On a result it also notifies the adapter's deletedListener, if one is
 * set, that the delete succeeded.
 */
package com.ixlavex.trailers.ui.comments;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.media.MediaResponse;

import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public class DeleteCommentObserver implements Observer {

    public final CommentsAdapter adapter;

    public DeleteCommentObserver(CommentsAdapter commentsAdapter) {
        adapter = commentsAdapter;
    }

    // Subscription callback, nothing to keep
    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }



    // Delete request failed
    @Override
    public void onError(@NotNull Throwable e) {

        // adapter.context stays null until updateData has run on the adapter.
        Toast.makeText(adapter.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }
    // Delete request succeeded
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object result) {

        // Any emitted value that is not a MediaResponse throws ClassCastException here.
        MediaResponse data = (MediaResponse) result;

        Toast.makeText(adapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();




        // The listener is optional; without one, only the toast is shown.
        if (adapter.deletedListener!=null){
            adapter.deletedListener.onCommentDeleted(true);
        }

    }

    @Override
    public void onComplete() {
    }
}
