/*
 * Shows how far the user got in a history entry. Each Resume it receives either fills the resume
 * bar and remaining-time label on the details screen or hides them. Subscription, errors and
 * completion are ignored, so a failing stream leaves the views as they were.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.ui.animes.ResumePositionHelper;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer {
    public final History history;
    public final SerieDetailsActivity activity;

    public ResumeProgressObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // A resume counts only when both the media id and the position are present, the id matches
        // this history's media, and the device id matches this device's. Any other resume hides
        // all four views.
        if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(history.mediaId) && UiUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
            // Multiplying before dividing gives a percentage. For example, position 1800 of
            // duration 7200 gives 25.0, and the int cast below truncates, so 25.9 shows as 25.
            double percentage = (double) resume.getResumePosition() * 100 / (double) resume.getMovieDuration();

            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setProgress((int) percentage);
            activity.binding.timeRemaining.setVisibility(View.VISIBLE);

            // The remaining time is computed by ResumePositionHelper from the resume and its
            // duration, then formatted by UiUtils for the label.
            activity.binding.timeRemaining.setText(UiUtils.formatDuration(ResumePositionHelper.remainingTime(resume, resume.getMovieDuration()), true));
        } else {
            // Progress is reset to 0 before hiding, so the bar does not carry an old value if it
            // is shown again.
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
