/*
 * Countdown that shows the seconds left before the next item plays, then presses the activity's
 * play-next button as if the user had tapped it.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

public class UpNextCountdownTimer extends CountDownTimer {

    public final MovieNotificationLaunchActivity activity;

    public UpNextCountdownTimer(MovieNotificationLaunchActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4,999 ms remaining shows as "4 s".
        activity.binding.upNextCountdown.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
    }

    @Override
    public void onFinish() {
        activity.binding.playNext.performClick();
    }
}
