/*
 * Updates a watch-history row's resume indicators whenever the observed Resume changes. A saved
 * position is shown only when it belongs to the signed-in user and to this device; then the bar
 * gets the watched percentage and the label gets the time left. The mode chooses which view is
 * hidden on a mismatch. Modes 0 and 1 hide the remaining-time label. Any other mode hides the
 * whole progress layout and leaves the label's visibility untouched.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.util.UiUtils;

public final class ResumeObserver implements Observer<Resume> {

    public final WatchHistoryAdapter.WatchHistoryViewHolder holder;
    /**
     * Fixed at construction; 0 and 1 give the same visible result and differ only in the order of
     * the visibility calls.
     */
    public final int mode;

    public ResumeObserver(WatchHistoryAdapter.WatchHistoryViewHolder holder,int mode) {
        this.mode = mode;
        this.holder = holder;

    }

    @Override
    public void onChanged(Resume resume) {

        switch (mode) {
            case 0: {

                // A null resume, a null position or a missing user id all fall to the hiding
                // branch; the auth manager must still return a profile for the check to run.
                if (resume != null && resume.getPosition() != null && holder.adapter.authManager.getUserProfile().getId() != null && holder.adapter.authManager.getUserProfile().getId() == resume.getUserId()) {
                    if (resume.getDeviceId().equals(UiUtils.getDeviceId(holder.adapter.context))) {
                        // Watched percentage: position 1200 with duration 4800 gives 1200*100/4800
                        // = 25, and the int cast for the bar drops any fraction.
                        double progress = (Double.parseDouble(resume.getPosition().toString()) * 100) / Double.parseDouble(resume.getDuration().toString());
                        holder.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                        holder.binding.resumeProgressBar.setProgress((int) progress);
                        holder.binding.timeRemaining.setVisibility(View.VISIBLE);
                        // The time left is duration minus position, 3600 in that example,
                        // formatted by UiUtils.
                        holder.binding.timeRemaining.setText(UiUtils.formatTime(resume.getDuration() - resume.getPosition(), true));
                    } else {
                        // A resume from another device hides only the label; the progress layout
                        // keeps whatever visibility it had.
                        holder.binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.timeRemaining.setVisibility(View.GONE);
                }

                break;

            }
            case 1: {

                if (resume != null && resume.getPosition() != null && holder.adapter.authManager.getUserProfile().getId() != null && holder.adapter.authManager.getUserProfile().getId() == resume.getUserId()) {
                    if (resume.getDeviceId().equals(UiUtils.getDeviceId(holder.adapter.context))) {
                        double progress = (Double.parseDouble(resume.getPosition().toString()) * 100) / Double.parseDouble(resume.getDuration().toString());
                        holder.binding.timeRemaining.setVisibility(View.VISIBLE);
                        holder.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                        holder.binding.resumeProgressBar.setProgress((int) progress);
                        holder.binding.timeRemaining.setText(UiUtils.formatTime(resume.getDuration() - resume.getPosition(), true));
                    } else {
                        holder.binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.timeRemaining.setVisibility(View.GONE);
                }

                break;

            }
            default:{

                if (resume != null && resume.getPosition() != null && holder.adapter.authManager.getUserProfile().getId() != null && holder.adapter.authManager.getUserProfile().getId() == resume.getUserId()) {
                    if (resume.getDeviceId().equals(UiUtils.getDeviceId(holder.adapter.context))) {
                        double progress = (Double.parseDouble(resume.getPosition().toString()) * 100) / Double.parseDouble(resume.getDuration().toString());
                        holder.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                        holder.binding.resumeProgressBar.setProgress((int) progress);
                        // This mode leaves the label's visibility alone, so the text shows only if
                        // the label is already visible.
                        holder.binding.timeRemaining.setText(UiUtils.formatTime(resume.getDuration() - resume.getPosition(), true));
                    } else {
                        // In this mode a mismatch hides the whole progress layout instead of the
                        // label.
                        holder.binding.resumeProgressLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.resumeProgressLayout.setVisibility(View.GONE);
                }

                break;

            }


        }
    }

}
