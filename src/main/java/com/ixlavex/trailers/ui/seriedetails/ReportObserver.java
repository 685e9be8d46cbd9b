/*
 * RxJava observer for a report submission: each emitted Report dismisses the report dialog and
 * shows a short "report sent" toast with the adapter's activity as context. Errors, subscription
 * and completion are ignored, so a failed submission leaves the dialog open and shows no message.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ReportObserver implements Observer<Report> {
    public final Dialog dialog;
    public final EpisodeAdapter.SerieDetailsActions owner;

    public ReportObserver(EpisodeAdapter.SerieDetailsActions owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onNext(@NotNull Report report) {
        dialog.dismiss();
        Toast.makeText(owner.getAdapter().activity,
                owner.getAdapter().activity.getString(R.string.report_sent),
                Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

}
