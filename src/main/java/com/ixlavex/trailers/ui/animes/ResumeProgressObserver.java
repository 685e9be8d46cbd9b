/*
 * Keeps one episode card's resume views in step with a LiveData stream of Resume records.
 * onChanged casts target to the holder type named by kind, only to reach its adapter's context for
 * the device id. When the record names this episode and this device, it shows the progress bar and
 * remaining-time text with their containers. When the record is null or does not match, it resets
 * and hides all four views. The two kind branches do the same work on the same views.
 */
package com.ixlavex.trailers.ui.animes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions;
import com.ixlavex.trailers.util.UiUtils;

/**
 * LiveData observer that updates the resume-progress bar + remaining-time text
 * for a single episode card, either for an {@link EpisodeAdapter.AnimeDetailsActions} or for a
 * {@link SerieDetailsActions} holder.
 */
public final class ResumeProgressObserver implements Observer<Resume> {

    /**
     * 0 when built for an EpisodeAdapter.AnimeDetailsActions, 1 for a SerieDetailsActions. onChanged casts target
     * according to this value, so the two must always match.
     */
    public final int kind;
    /**
     * Owner of the card, stored untyped; only its adapter's context is read.
     */
    public final Object target;
    /**
     * Episode whose id the incoming record must carry, compared as a string.
     */
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView remainingText;
    public final LinearLayout remainingContainer;

    /**
     * Builds the kind 0 variant; the four views are the ones onChanged shows or hides together.
     */
    public ResumeProgressObserver(EpisodeAdapter.AnimeDetailsActions target, Episode episode, ProgressBar progressBar,
                           LinearLayout progressContainer, TextView remainingText,
                           LinearLayout remainingContainer) {
        this.kind = 0;
        this.target = target;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.remainingText = remainingText;
        this.remainingContainer = remainingContainer;
    }

    /**
     * Builds the kind 1 variant with the same views as the other constructor.
     */
    public ResumeProgressObserver(SerieDetailsActions target,
                           Episode episode, ProgressBar progressBar,
                           LinearLayout progressContainer, TextView remainingText,
                           LinearLayout remainingContainer) {
        this.kind = 1;
        this.target = target;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.remainingText = remainingText;
        this.remainingContainer = remainingContainer;
    }

    @Override
    public void onChanged(Resume response) {
        if (kind == 0) {
            EpisodeAdapter.AnimeDetailsActions t = (EpisodeAdapter.AnimeDetailsActions) target;
            // A null value hides the views the same way a non-matching record does, so the card
            // never keeps earlier progress.
            if (response != null) {
                // The id is matched as text: episode id 42 becomes "42", so a record id of "42"
                // matches and "042" does not. The null checks run first so equals and unboxing
                // never hit a missing value.
                if (response.getEpisodeId() != null && response.getPosition() != null &&
                        response.getEpisodeId().equals(String.valueOf(episode.getId())) &&
                        UiUtils.getDeviceId(t.adapter.context).equals(response.getDeviceId())) {

                    // Example: position 600 and duration 2400 give 600 * 100.0 / 2400 = 25.0,
                    // shown as 25.
                    double progress = response.getPosition() * 100.0 / response.getDuration();
                    progressBar.setVisibility(View.VISIBLE);
                    progressContainer.setVisibility(View.VISIBLE);
                    progressBar.setProgress((int) progress);
                    // With the same numbers, 2400 - 600 = 1800 is what formatTime receives.
                    int remainingTime = response.getDuration() - response.getPosition();
                    String resumeKey = UiUtils.formatTime(remainingTime, true);
                    remainingText.setText(resumeKey);
                    remainingText.setVisibility(View.VISIBLE);
                    remainingContainer.setVisibility(View.VISIBLE);

                } else {
                    // Progress goes back to 0 so the hidden bar does not hold a previous value.
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    remainingText.setVisibility(View.GONE);
                    progressContainer.setVisibility(View.GONE);
                    remainingContainer.setVisibility(View.GONE);
                }
            } else {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                remainingText.setVisibility(View.GONE);
                remainingContainer.setVisibility(View.GONE);
            }
        } else {
            // Same checks and view updates as the branch above; only the cast differs.
            SerieDetailsActions t = (SerieDetailsActions) target;
            if (response != null) {
                if (response.getEpisodeId() != null && response.getPosition() != null &&
                        response.getEpisodeId().equals(String.valueOf(episode.getId())) &&
                        UiUtils.getDeviceId(t.adapter.context).equals(response.getDeviceId())) {

                    double progress = response.getPosition() * 100.0 / response.getDuration();
                    progressBar.setVisibility(View.VISIBLE);
                    progressContainer.setVisibility(View.VISIBLE);
                    progressBar.setProgress((int) progress);
                    int remainingTime = response.getDuration() - response.getPosition();
                    String resumeKey = UiUtils.formatTime(remainingTime, true);
                    remainingText.setText(resumeKey);
                    remainingText.setVisibility(View.VISIBLE);
                    remainingContainer.setVisibility(View.VISIBLE);

                } else {
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    remainingText.setVisibility(View.GONE);
                    progressContainer.setVisibility(View.GONE);
                    remainingContainer.setVisibility(View.GONE);
                }
            } else {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                remainingText.setVisibility(View.GONE);
                remainingContainer.setVisibility(View.GONE);
            }
        }
    }
}
