/*
 * Shows how much of an episode the current user has left by turning a Resume record into a
 * progress bar and a percentage label on the episode row. The bar and label appear only when the
 * record has an episode id and a current position, matches this episode and carries the current
 * user's key. Otherwise both are hidden and the bar is reset to 0. Errors, subscription and
 * completion are ignored.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.ui.animes.EpisodeMatcher;
import com.ixlavex.trailers.util.UiUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver implements Observer<Resume> {

    public final PlayerEpisodesAdapter.EpisodeViewHolder host;
    public final Episode episode;

    public ResumeProgressObserver(PlayerEpisodesAdapter.EpisodeViewHolder host, Episode episode) {
        this.host = host;
        this.episode = episode;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Resume resume) {
        if (resume.getEpisodeId() != null) {
            if (resume.getCurrentPosition() != null && EpisodeMatcher.isEpisodeId(episode, resume.getEpisodeId()) && UiUtils.toUserKey(host.outer.userId).equals(resume.getUserKey())) {

                int currentDuration = resume.getCurrentPosition();
                int durationTotal = resume.getDuration();
                // Example: position 1500 of duration 6000 gives 25.0, so the bar shows 25 and the
                // label reads 75% remaining. With a zero duration the double division yields
                // infinity, or NaN when the position is also 0, instead of throwing.
                double progressAsPercent = currentDuration * 100.0 / durationTotal;
                int percentCompleted = (int) Math.round(progressAsPercent);
                host.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                host.binding.timeRemaining.setVisibility(View.VISIBLE);
                // The bar takes the truncated percentage while the label uses the rounded one. For
                // example, 33.6 gives a bar of 33 but a label of 66% remaining.
                host.binding.resumeProgressBar.setProgress((int) progressAsPercent);
                host.binding.timeRemaining.setText(100 - percentCompleted + "% remaining");
            } else {
                // The progress is reset as well as hidden because the view holder may be reused
                // for another episode and would otherwise keep the old value.
                host.binding.resumeProgressBar.setProgress(0);
                host.binding.resumeProgressBar.setVisibility(View.GONE);
                host.binding.timeRemaining.setVisibility(View.GONE);
            }
        } else {
            host.binding.resumeProgressBar.setProgress(0);
            host.binding.resumeProgressBar.setVisibility(View.GONE);
            host.binding.timeRemaining.setVisibility(View.GONE);
        }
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
