/*
 * Reacts to a single Resume emission for the anime details screen. onNext checks that the record
 * names the same episode as the stored History entry and was written on this device. On a match it
 * shows the resume row with a percentage bar and the formatted remaining time; otherwise it resets
 * and hides that row. Subscription, error and completion callbacks do nothing, so a failed stream
 * leaves the views as they were.
 */
package com.ixlavex.trailers.ui.animes;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Rx observer that paints the resume progress bar and the remaining-time
 * text on the anime details screen when the resume record belongs to the
 * episode of the given history entry; otherwise hides them.
 */
public class HistoryResumeObserver implements io.reactivex.rxjava3.core.Observer<Resume> {

    public final AnimeDetailsActivity activity;
    public final History history;

    public HistoryResumeObserver(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull final Resume response) {

        // All four conditions must hold; the null checks come first so equals is never called on a
        // missing id and the position is not unboxed when absent.
        if (response.getEpisodeId() != null && response.getPosition() != null &&
                response.getEpisodeId().equals(history.episodeId) &&
                UiUtils.getDeviceId(activity).equals(response.getDeviceId())) {
            // Example: position 300 and duration 1200 give 300 * 100.0 / 1200 = 25.0, cast to 25
            // for the bar.
            double progress = response.getPosition() * 100.0 / response.getDuration();


            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setProgress((int) progress);
            int remainingTime = ResumePositionHelper.remainingTime(response, response.getDuration());
            String resumeKey = UiUtils.formatTime(remainingTime, true);
            activity.binding.timeRemainingText.setText(resumeKey);
            activity.binding.timeRemainingText.setVisibility(View.VISIBLE);


        } else {
            // Resetting to 0 before hiding keeps an earlier value off the bar.
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemainingText.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable t) {
    }

    @Override
    public void onComplete() {

    }

}
