/*
 * Draws the watch progress of one episode row from a server resume record delivered through
 * RxJava. The record counts only when it has an id and a position, matches the episode and was
 * saved from this device. Otherwise the progress bar and footer are reset and hidden, while
 * subscription, errors and completion change nothing.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.ui.animes.EpisodeMatcher;
import com.ixlavex.trailers.ui.animes.ResumePositionHelper;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

public class ResumeObserver  implements io.reactivex.rxjava3.core.Observer {

    public final PlayerEpisodesAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    public ResumeObserver(PlayerEpisodesAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // A null id or position fails this test first, so neither the matcher nor the later
        // unboxing ever sees it.
        boolean idMatches = resume.getTmdbId() != null && resume.getResumePosition() != null &&
                EpisodeMatcher.isEpisodeId(episode, resume.getTmdbId());
        // The device ids must also be equal, so resume points saved on another device are not
        // shown.
        boolean authMatch = idMatches && UiUtils.getDeviceId(holder.outer.context).equals(resume.getDeviceId());
        if (authMatch) {
            // Example: position 900 of a 3600 duration gives 25.0, and the bar shows 25; the int
            // cast drops any fraction, so 33.3 becomes 33. The division is done in double, so a
            // zero duration yields an infinite or NaN ratio, and a null duration throws.
            double playbackProgress = (resume.getResumePosition().intValue() * 100.0) / resume.getMovieDuration().intValue();
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.footerText.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int) playbackProgress);
            // The footer shows the remaining time that ResumePositionHelper computes from the
            // record and its duration, formatted by UiUtils.
            holder.binding.footerText.setText(UiUtils.formatRemainingTime(
                    ResumePositionHelper.remainingTime(resume, resume.getMovieDuration().intValue()), true));
        } else {
            // Reset as well as hidden, so a recycled row keeps no progress from the episode it
            // showed before.
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.footerText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
