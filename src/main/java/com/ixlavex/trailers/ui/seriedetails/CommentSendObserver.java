package com.ixlavex.trailers.ui.seriedetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.comments.Comment;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the result of sending a comment. On success it clears the input, hides the keyboard and
 * reloads the comments.
 */
public class CommentSendObserver implements io.reactivex.rxjava3.core.Observer {

    public final SerieDetailsActivity activity;
    public final EditText commentField;
    public final String serieId;
    public final RecyclerView recyclerView;

    public CommentSendObserver(SerieDetailsActivity activity, EditText commentField, String serieId, RecyclerView recyclerView) {
        this.activity = activity;
        this.commentField = commentField;
        this.serieId = serieId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object result) {
        // The emitted value must be a Comment, or the cast throws ClassCastException.
        Comment comment = (Comment) result;
        UiUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        Activity currentActivity = activity;
        int requestCode = SerieDetailsActivity.REQUEST_CODE;
        // Hide the keyboard after the comment was sent
        View currentFocus = currentActivity.getCurrentFocus();
        // getCurrentFocus() returns null when no view has focus; the keyboard step is then
        // skipped.
        if (currentFocus != null) {
            ((InputMethodManager) currentActivity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // Cleared only on success. The error callback only shows a message, so after a failure the
        // typed text stays.
        commentField.setText("");
        // serieId must be a decimal integer string ("123" gives 123), otherwise parseInt throws
        // NumberFormatException.
        activity.serieDetailViewModel.getSerieComments(Integer.parseInt(serieId));
        // The observer is tied to the activity's lifecycle and stops receiving updates once the
        // activity is destroyed. It replaces the one an earlier send left on recyclerView.
        if (recyclerView.getTag() instanceof CallbackObserver) {
            activity.serieDetailViewModel.serieCommentsLiveData.removeObserver((CallbackObserver) recyclerView.getTag());
        }
        CallbackObserver refresher = new CallbackObserver(this, recyclerView);
        recyclerView.setTag(refresher);
        activity.serieDetailViewModel.serieCommentsLiveData.observe(activity, refresher);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        UiUtils.showMessage(activity.getApplicationContext(), e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
