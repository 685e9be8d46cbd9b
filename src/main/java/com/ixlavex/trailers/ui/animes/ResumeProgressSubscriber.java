/*
 * Observer that turns a saved Resume record into the episode row's watch progress. It shows the
 * progress bar and remaining-time text only when the record has a media id and a position, matches
 * this episode per EpisodeMatcher, and comes from this device. In every other case it resets both
 * views and hides them. Subscription, error and completion events are ignored.
 */
package com.ixlavex.trailers.ui.animes;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ResumeProgressSubscriber implements Observer {
    public final EpisodeAdapter.AnimeDetailsActions holder;
    public final Episode episode;

    public ResumeProgressSubscriber(
            EpisodeAdapter.AnimeDetailsActions holder,
            Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {
            Resume resume = (Resume) o;

            // Progress is set to 0 as well as hidden, so no earlier value remains in the bar.
            if (resume.getMediaId() == null || resume.getPosition() == null) {
                holder.binding.resumeProgress.setProgress(0);
                holder.binding.resumeProgress.setVisibility(View.GONE);
                holder.binding.timeRemaining.setVisibility(View.GONE);

            } else {
                String id = resume.getMediaId();
                // Compares this device's id with the one on the record, so progress saved on
                // another device is hidden.
                if (!EpisodeMatcher.isEpisodeId(episode, id)
                        || (!UiUtils.getDeviceId(holder.adapter.activity).equals(resume.getDeviceId()))) {
                    holder.binding.resumeProgress.setProgress(0);
                    holder.binding.resumeProgress.setVisibility(View.GONE);
                    holder.binding.timeRemaining.setVisibility(View.GONE);
                    return;
                }
                int watchedTime = resume.getPosition();
                int totalTime = resume.getDuration();
                // Double arithmetic avoids integer division: 1200 watched of 2400 gives 50.0, cast
                // to 50 for the bar. A zero duration gives Infinity or NaN, which the int cast
                // turns into Integer.MAX_VALUE or 0.
                double percentage = 100.0 * watchedTime / totalTime;

                holder.binding.resumeProgress.setVisibility(View.VISIBLE);
                holder.binding.timeRemaining.setVisibility(View.VISIBLE);
                holder.binding.resumeProgress.setProgress((int) percentage);
                // Remaining time comes from ResumePositionHelper, given the record and its
                // duration, and is formatted by UiUtils.formatDuration with its flag set to true.
                holder.binding.timeRemaining
                        .setText((UiUtils.formatDuration(ResumePositionHelper.remainingTime(resume, resume.getDuration()), true)));
            }

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
