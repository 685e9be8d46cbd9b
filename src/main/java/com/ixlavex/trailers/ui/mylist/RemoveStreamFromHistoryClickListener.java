/*
 * Click listener for stream rows, whose index picks the action. Index 0 opens the same
 * bottom-anchored, full-screen confirmation dialog used for anime, filled with the stream's name.
 * Any other index looks up the media by the stream's id plus a value from the adapter's settings,
 * through the adapter's repository, and passes the result on the main thread to
 * StreamDetailsObserver. The holder's adapter supplies the context, repository and manager, so all
 * three must be set before a click.
 */
package com.ixlavex.trailers.ui.mylist;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Stream;

public final class RemoveStreamFromHistoryClickListener implements View.OnClickListener {
    public final int index;
    public final Stream stream;
    public final StreamAdapter.StreamViewHolder holder;

    public RemoveStreamFromHistoryClickListener(
            final StreamAdapter.StreamViewHolder streamAdapterStreamViewHolder, final Stream stream, int index) {
        this.index = index;
        this.holder = streamAdapterStreamViewHolder;
        this.stream = stream;
    }

    @Override
    public final void onClick(final View view) {
        switch (index) {
            case 0:
                final StreamAdapter.StreamViewHolder holder = this.holder;
                final Stream stream = this.stream;
                // Uses the holder's adapter field directly for the context and, in the default
                // branch, for the repository and manager.
                final Dialog dialog3 = new Dialog(holder.adapter.context);
                // FEATURE_NO_TITLE, requested before setContentView.
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog3.setCancelable(false);
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                final WindowManager.LayoutParams attributes2 = new WindowManager.LayoutParams();
                attributes2.copyFrom(dialog3.getWindow().getAttributes());
                // Bottom gravity with MATCH_PARENT width and height, applied after show() so that
                // the window exists.
                attributes2.gravity = 80;
                attributes2.width = -1;
                attributes2.height = -1;
                final TextView textView6 = (TextView)dialog3.findViewById(R.id.movietitle);
                final TextView textView7 = (TextView)dialog3.findViewById(R.id.text_overview_label);
                textView6.setText(stream.getName());
                textView7.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + stream.getName() + holder.adapter.context.getString(R.string.from_your_history));
                dialog3.findViewById(R.id.view_delete_from_history).setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(holder, stream, dialog3));
                // Indexes 11 and 12 both make DismissDialogClickListener simply dismiss the
                // dialog.
                dialog3.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog3, 11));
                dialog3.show();
                dialog3.getWindow().setAttributes(attributes2);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog3, 12));
                dialog3.show();
                dialog3.getWindow().setAttributes(attributes2);
                return;
            default:
                final StreamAdapter.StreamViewHolder holder2 = this.holder;
                final Stream stream2 = this.stream;
                // getSettings().value is read at click time, so the lookup uses the setting as it
                // is at that moment.
                holder2.adapter.repository.getMediaByUrl(stream2.getId(), holder2.adapter.manager.getSettings().value)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new StreamDetailsObserver(holder2));
        }
    }
}
