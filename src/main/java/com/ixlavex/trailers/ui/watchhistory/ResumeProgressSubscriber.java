/*
 * Fills a history row's progress bar and remaining-time text from a resume record delivered by an
 * RxJava stream, as long as the record matches the signed-in user and this device. The progress
 * container is made visible, but the time text keeps whatever visibility it already had. An error
 * hides the time text, and no Disposable is kept from onSubscribe.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.ui.animes.ResumePositionHelper;
import com.ixlavex.trailers.ui.moviedetails.MediaCountHelper;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressSubscriber implements io.reactivex.rxjava3.core.Observer<Resume> {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    public ResumeProgressSubscriber(WatchHistoryAdapter.WatchHistoryViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Resume resume) {
        // The record must have a resume position, the profile must have an id, the user id must
        // equal MediaCountHelper.getItemCount for the auth manager, and the device ids must match.
        if (resume.getResumePosition() != null && owner.adapter.authManager.getUserProfile().getId() != null && MediaCountHelper.getItemCount(owner.adapter.authManager) == resume.getUserId() && resume.getDeviceId().equals(UiUtils.getDeviceId(owner.adapter.context))) {
            // For position 600 of duration 2400: 600 * 100.0 / 2400 = 25.0, and intValue gives 25.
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
