/*
 * Receives comment data from LiveData and refreshes the comments dialog: it pushes the comment
 * list into the activity's comments adapter, attaches that adapter to the dialog's recycler,
 * toggles the empty view, writes the count label and rebinds the send button. Every emission
 * repeats all of these steps, so the send button's listener is replaced each time.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.animes.DialogClickListener;

public final class CommentsObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView tvCommentsSize;
    public final FloatingActionButton btnSendComment;
    public final EditText etComment;
    public final String type;
    /**
     * Passed unchanged, with the input field and recycler, to the DialogClickListener that the
     * send button gets on each emission.
     */
    public final Dialog dialog;

    public CommentsObserver(SerieDetailsActivity serieDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str, Dialog dialog) {
        this.activity = serieDetailsActivity;
        this.recycler = recyclerView;
        this.emptyView = linearLayout;
        this.tvCommentsSize = textView;
        this.btnSendComment = floatingActionButton;
        this.etComment = editText;
        this.type = str;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a HomeResponse; any other type throws ClassCastException here.
        HomeResponse homeResponse = (HomeResponse) obj;
        // The adapter lives on the activity and is also updated by SerieDetailsObserver's default
        // branch; here it is attached to this dialog's recycler after the update.
        this.activity.commentsAdapter.updateData(homeResponse.getComments(), this.activity, this.activity.authManager, this.activity.mediaRepository);
        this.recycler.setAdapter(this.activity.commentsAdapter);
        // The empty check reads the adapter's count after the update, while the label below counts
        // the response list directly. Example: an empty list shows the empty view and a label of
        // "0 " followed by the comments_size string.
        if (this.activity.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        this.tvCommentsSize.setText(homeResponse.getComments().size() + " " + this.activity.getString(R.string.comments_size));
        this.btnSendComment.setOnClickListener(new DialogClickListener(this.activity, this.etComment, this.type, this.recycler, this.dialog));
    }
}
