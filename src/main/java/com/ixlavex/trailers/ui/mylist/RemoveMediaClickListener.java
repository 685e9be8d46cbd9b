/*
 * Click handler for one movie row that does one of two things, chosen by kind when it is built.
 * With kind 0 it opens a bottom dialog asking the user to confirm removing the title. The dialog's
 * delete button gets its own listener carrying the row, the item and the dialog, and the cancel
 * and close buttons dismiss it. Any other kind looks the item up by id on an IO thread and sends
 * the result, on the main thread, to SerieDetailsObserver.
 */
package com.ixlavex.trailers.ui.mylist;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class RemoveMediaClickListener implements View.OnClickListener {

    /**
     * 0 means the confirmation dialog; every other value means the lookup.
     */
    public final int kind;

    public final MoviesAdapter.MoviesViewHolder holder;

    public final Media season;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MoviesAdapter.MoviesViewHolder viewHolder = holder;
                Media season_ = season;
                // Fails early with NullPointerException if the listener was built without a row
                // holder.
                Objects.requireNonNull(viewHolder);

                Dialog dialog = new Dialog(viewHolder.adapter.context);
                // Window features have to be requested before setContentView, so these two calls
                // can't swap.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // With cancelable off, back and outside touches don't close the dialog; only the
                // dialog's own buttons do.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A copy of the current window attributes, changed here and applied only after
                // show.
                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                wlp.copyFrom(window.getAttributes());
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView m_text = dialog.findViewById(R.id.movietitle);
                TextView b_text = dialog.findViewById(R.id.text_overview_label);

                m_text.setText(season_.getTitle());
                // Built as prefix text, a space, the title, then the suffix text, with no
                // separator added before the suffix.
                b_text.setText(
                        viewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                                + " " + season_.getTitle() + viewHolder.adapter.context.getString(R.string.from_your_lists));
                // The delete action gets the holder, the item and the dialog, so it can act on the
                // row and close the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(viewHolder, season_, dialog));

                // Cancel and close both dismiss this dialog, through the same listener class with
                // different codes.
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 9));

                dialog.show();
                // The layout changes are applied after show, once the dialog's window has been
                // shown.
                dialog.getWindow().setAttributes(wlp);

                View closeButton = dialog.findViewById(R.id.bt_close);

                closeButton.setOnClickListener(new DismissDialogClickListener(dialog, 10));

                dialog.show();
                dialog.getWindow().setAttributes(wlp);
                return;
            default:
                final MoviesAdapter.MoviesViewHolder viewHolder_ = holder;
                final Media seasonItem = season;

                // subscribeOn moves the lookup off the main thread; observeOn brings the result
                // back so the observer can update the UI.
                viewHolder_.adapter.streamRepository.getMediaByKey(seasonItem.getId())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SerieDetailsObserver(viewHolder_));
        }
    }

    public RemoveMediaClickListener(MoviesAdapter.MoviesViewHolder moviesViewHolder, Media season_, int flag) {
        kind = flag;
        holder = moviesViewHolder;
        season = season_;
    }
}
