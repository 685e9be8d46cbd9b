/*
 * Shows or hides the resume progress bar and remaining-time label of one episode row from a Resume
 * record. Both views appear only when the record has a media id and a position, the id matches
 * this episode according to EpisodeMatcher, and the record's device id equals this device's id;
 * every other case resets the bar to 0 and hides both views. Errors and completion are ignored.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.ui.animes.EpisodeMatcher;
import com.ixlavex.trailers.ui.animes.ResumePositionHelper;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ResumeObserver implements Observer<Resume> {
    public final Episode episode;
    public final EpisodeAdapter.SerieDetailsActions owner;

    public ResumeObserver(EpisodeAdapter.SerieDetailsActions owner, Episode episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Resume resume) {
        if (resume.getMediaId() != null && resume.getPosition() != null) {
            String idVideo = resume.getMediaId();
            if (EpisodeMatcher.isEpisodeId(episode, idVideo)) {
                if (UiUtils.getDeviceId(owner.getAdapter().activity).equals(resume.getDeviceId())) {
                    // Progress is the position as a percentage of duration, truncated by the int
                    // cast: position 1234 of duration 5000 gives 24.68, so the bar shows 24.
                    double consts = (resume.getPosition() * 100.0) / (resume.getDuration());
                    int progressValue = (int) consts;
                    owner.binding.resumeProgress.setVisibility(View.VISIBLE);
                    owner.binding.resumeProgress.setProgress(progressValue);
                    owner.binding.timeRemaining.setVisibility(View.VISIBLE);
                    // The remaining time comes from ResumePositionHelper, given the record and its
                    // duration, and is formatted by UiUtils.formatDuration for the label.
                    owner.binding.timeRemaining.setText(UiUtils.formatDuration(
                            ResumePositionHelper.remainingTime(resume, resume.getDuration()), true));
                    return;
                }
            }
        }

        // Setting 0 before hiding clears any value left from an earlier record, so a later show
        // never starts from stale progress.
        owner.binding.resumeProgress.setProgress(0);
        owner.binding.resumeProgress.setVisibility(View.GONE);
        owner.binding.timeRemaining.setVisibility(View.GONE);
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
