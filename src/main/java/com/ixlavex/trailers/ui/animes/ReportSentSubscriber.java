/*
 * Observer for a report submission. When a Report arrives, it dismisses the report dialog and
 * shows a short report-sent toast, using the adapter's activity as context. Subscription, error
 * and completion events are ignored, so a failed submission leaves the dialog open with no
 * message.
 */
package com.ixlavex.trailers.ui.animes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ReportSentSubscriber implements Observer {
    public final EpisodeAdapter.AnimeDetailsActions holder;
    public final Dialog dialog;

    public ReportSentSubscriber(
            EpisodeAdapter.AnimeDetailsActions holder,
            Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each emitted item must be a Report, or this cast throws ClassCastException before the
        // dialog is dismissed.
        Report report = (Report) o;
        dialog.dismiss();
        Context context = holder.adapter.activity;
        Toast.makeText(context,
                context.getString(R.string.report_sent),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
