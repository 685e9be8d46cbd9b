/*
 * Handles the result of posting a comment. On success it shows a toast, clears the input, asks the
 * view model to reload paged items for the episode and attaches a fresh CallbackObserver to the
 * paged LiveData. On failure it only shows a failure toast. The comments list's view tag stores
 * the currently attached observer, so each later post can detach the old one first and one
 * refresher stays per list.
 */
package com.ixlavex.trailers.ui.animes;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.model.comments.Comment;

import org.jetbrains.annotations.NotNull;

public class CommentPostObserver implements io.reactivex.rxjava3.core.Observer<Comment> {
    public final AnimeDetailsActivity activity;
    private final RecyclerView commentsList;
    private final EditText commentInput;
    private final String episodeId;

    public CommentPostObserver(
            AnimeDetailsActivity activity,
            EditText commentInput,
            String episodeId,
            RecyclerView commentsList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
        this.commentsList = commentsList;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Comment comment) {
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        // episodeId must be a decimal integer string; for example "42" reloads items for 42.
        // Anything else throws NumberFormatException here, after the toast and the input clear
        // have already happened.
        activity.animeViewModel.loadPagedItems(Integer.parseInt(episodeId));
        // The observer is tied to the activity's lifecycle and refreshes commentsList when the
        // paged items change. It replaces the one an earlier post left on commentsList.
        if (commentsList.getTag() instanceof CallbackObserver) {
            activity.animeViewModel.pagedItemsLiveData.removeObserver((CallbackObserver) commentsList.getTag());
        }
        CallbackObserver refresher = new CallbackObserver(this, commentsList);
        commentsList.setTag(refresher);
        // Observing with the activity as lifecycle owner means LiveData drops this refresher when
        // the activity is destroyed.
        activity.animeViewModel.pagedItemsLiveData.observe(activity, refresher);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
