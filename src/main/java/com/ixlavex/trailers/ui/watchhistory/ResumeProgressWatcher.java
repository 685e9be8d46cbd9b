/*
 * Turns a resume record from an RxJava stream into the watched percentage and remaining time shown
 * on a history row, but only when the record belongs to the current user on this device. onNext
 * shows the progress container without changing the time text's visibility, and onError hides that
 * text. onSubscribe ignores its Disposable, so nothing here cancels the stream.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.ui.animes.ResumePositionHelper;
import com.ixlavex.trailers.ui.moviedetails.MediaCountHelper;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressWatcher implements io.reactivex.rxjava3.core.Observer<Resume> {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    public ResumeProgressWatcher(WatchHistoryAdapter.WatchHistoryViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Resume resume) {
        // Short-circuit order matters: a missing resume position or profile id stops the check
        // before the device id is compared.
        if (resume.getResumePosition() != null && owner.adapter.authManager.getUserProfile().getId() != null && MediaCountHelper.getItemCount(owner.adapter.authManager) == resume.getUserId() && resume.getDeviceId().equals(UiUtils.getDeviceId(owner.adapter.context))) {
            // The double arithmetic avoids integer division; for example, 900 of 3600 gives 25.0,
            // which is truncated to 25 before setProgress.
            double percent = Double.valueOf(resume.getResumePosition() * 100.0 / resume.getDuration()).intValue();
            owner.kind.progressContainer.setVisibility(View.VISIBLE);
            owner.kind.progressBar.setProgress((int) percent);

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
