/*
 * Reacts to the result of sending a comment from the movie details screen. On success it hides the
 * keyboard, confirms with a toast, clears the input and asks the view model to reload the movie's
 * comments. It then re-attaches observers to the comments LiveData so the dialog's list and
 * counters refresh. On failure it shows the error text as a toast. The activity's view model and
 * the dialog views passed in are shared with the comment dialog.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.comments.Comment;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.ui.animes.CommentsObserver;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * onNext and onError do the work; onSubscribe and onComplete are empty.
 */
public class CommentSentObserver implements Observer<Comment> {

    public final MovieDetailsActivity activity;
    public final EditText commentInput;
    /**
     * Holds the movie id as text; onNext parses it with Integer.parseInt, so a non-numeric value
     * throws NumberFormatException there.
     */
    public final String commentId;
    public final RecyclerView commentList;

    public CommentSentObserver(final MovieDetailsActivity activity,
                               final EditText commentInput,
                               final String commentId,
                               final RecyclerView commentList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.commentId = commentId;
        this.commentList = commentList;
    }

    @Override
    public void onSubscribe(@NotNull final Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull final Comment comment) {
        // Hide the soft keyboard if a view currently has focus
        View currentFocus = this.activity.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and hideSoftInputFromWindow needs a
        // window token, so the keyboard step is skipped in that case.
        if (currentFocus != null) {
            ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        UiUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.comment_sent));
        this.commentInput.setText(null);
        // Only starts the fetch; the results arrive through movieCommentsLiveData, which is
        // observed below.
        this.activity.movieViewModel.getMovieComments(Integer.parseInt(this.commentId));
        // Observed with the activity as lifecycle owner, so updates stop once it is destroyed. The
        // observers of earlier sends go, and the dialog's own binder (count, empty view) comes back.
        this.activity.movieViewModel.movieCommentsLiveData.removeObservers(this.activity);
        // Taking the root of the list's hierarchy lets the lookups below find the empty view,
        // total counter and send button by id anywhere in the dialog.
        View dialog = this.commentList.getRootView();
        this.activity.movieViewModel.movieCommentsLiveData.observe(this.activity, new CommentsObserver(this.activity, this.commentList,
                dialog.findViewById(R.id.no_comment_found), dialog.findViewById(R.id.comment_total),
                dialog.findViewById(R.id.add_comment_btn), this.commentInput, this.commentId));
        this.activity.movieViewModel.movieCommentsLiveData.observe(this.activity, new CallbackObserver(this, this.commentList));
    }

    @Override
    public void onError(@NotNull final Throwable throwable) {
        String message = throwable.getLocalizedMessage();
        // getLocalizedMessage can be null, so toString, which gives the class name plus any
        // message, is shown instead.
        UiUtils.showToast(this.activity.getApplicationContext(), message != null ? message : throwable.toString());
    }

    @Override
    public void onComplete() {

    }
}
