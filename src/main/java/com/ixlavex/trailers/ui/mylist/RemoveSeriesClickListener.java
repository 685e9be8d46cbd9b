/*
 * Click handler for one series row, with the same two behaviours as the movie handler and kind
 * fixed at construction. With kind 0 it builds a bottom confirmation dialog, filled with the
 * series name, whose delete button carries the row, the series and the dialog. With any other kind
 * it fetches the series by id through the adapter's repository on an IO thread. The result goes to
 * SeriesOpenObserver on the main thread, which opens the details screen.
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
import com.ixlavex.trailers.data.local.entity.Series;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class RemoveSeriesClickListener implements View.OnClickListener {

    /**
     * 0 means the removal dialog; every other value means opening the series.
     */
    public final int kind;

    public final SeriesAdapter.SeriesViewHolder holder;

    public final Series series;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SeriesAdapter.SeriesViewHolder viewHolder = holder;
                Series result = series;
                // Throws NullPointerException right away if there is no holder, before any dialog
                // is built.
                Objects.requireNonNull(viewHolder);

                Dialog dialog = new Dialog(viewHolder.adapter.context);
                // Has to come before setContentView, or the window feature request fails.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // Not cancelable: back and outside taps are ignored, so the dialog closes only
                // through its buttons.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                // Starts from the dialog window's own attributes, then sets bottom gravity and
                // full width and height.
                wlp.copyFrom(window.getAttributes());
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView m_text = dialog.findViewById(R.id.movietitle);
                TextView b_text = dialog.findViewById(R.id.text_overview_label);

                m_text.setText(result.getName());
                // The message is the prefix, a space, the series name and the suffix; nothing is
                // inserted between the name and the suffix.
                b_text.setText(
                        viewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                                + " " + result.getName() + viewHolder.adapter.context.getString(R.string.from_your_lists));
                // The delete listener gets the dialog too, so it can close it after handling the
                // removal.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(viewHolder, result, dialog));
                // Cancel and close both dismiss the dialog, through the same listener class with
                // codes 7 and 8.
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 7));

                dialog.show();
                // The stored layout is applied only once the dialog has been shown.
                dialog.getWindow().setAttributes(wlp);

                View closeButton = dialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DismissDialogClickListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(wlp);
                return;
            default:
                final SeriesAdapter.SeriesViewHolder viewHolder_ = holder;
                final Series series_ = series;

                // The repository call runs on the IO scheduler and its result arrives on the main
                // thread, where the observer starts an activity.
                viewHolder_.adapter.seriesRepository.getMediaByKey(series_.getId())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SeriesOpenObserver(viewHolder_));
        }
    }

    public RemoveSeriesClickListener(SeriesAdapter.SeriesViewHolder seriesViewHolder, Series result, int flag) {
        kind = flag;
        holder = seriesViewHolder;
        series = result;
    }
}
