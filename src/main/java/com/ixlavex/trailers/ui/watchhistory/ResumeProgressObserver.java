/*
 * Shows how far a history item has been watched once its saved resume record arrives from an
 * RxJava stream. onNext fills the owner's progress bar and remaining-time text and makes both
 * visible, but only for a record that matches the current user and this device. onError hides the
 * text. onSubscribe keeps no Disposable.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.ui.animes.ResumePositionHelper;
import com.ixlavex.trailers.ui.moviedetails.MediaCountHelper;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer<Resume> {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    public ResumeProgressObserver(WatchHistoryAdapter.WatchHistoryViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Resume resume) {
        // All four checks must pass, and && stops at the first that fails, so a record with no
        // resume position never reaches the user or device comparisons.
        if (resume.getResumePosition() != null && owner.adapter.authManager.getUserProfile().getId() != null && MediaCountHelper.getItemCount(owner.adapter.authManager) == resume.getUserId() && resume.getDeviceId().equals(UiUtils.getDeviceId(owner.adapter.context))) {
            // Multiplying by 100.0 forces double division: position 1800 with duration 3600 gives
            // 50.0, and intValue truncates it to 50 for the bar.
            double percent = Double.valueOf(resume.getResumePosition() * 100.0 / resume.getDuration()).intValue();
            owner.kind.progressContainer.setVisibility(View.VISIBLE);
            owner.kind.progressBar.setProgress((int) percent);
            // Unlike the other resume observers, this one also makes the time text visible.
            owner.kind.timeText.setVisibility(View.VISIBLE);

            owner.kind.timeText.setText(UiUtils.formatDuration(ResumePositionHelper.remainingTime(resume, resume.getDuration()), true));

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        owner.kind.timeText.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
