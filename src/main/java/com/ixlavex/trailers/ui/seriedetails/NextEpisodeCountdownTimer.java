/*
 * Countdown before the next episode. Each tick writes the remaining whole seconds into the up-next
 * label, and when the time runs out the timer clicks the activity's play button.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

public class NextEpisodeCountdownTimer extends CountDownTimer {

    public final EpisodeDetailsActivity activity;

    public NextEpisodeCountdownTimer(EpisodeDetailsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4500 ms left shows as 4 s.
        activity.binding.upNextCountdown.setText("Up Next in : "+(millisUntilFinished / 1000) + " s");
    }

    @Override
    public void onFinish() {
        activity.binding.playButton.performClick();
    }
}
