/*
 * Handles a click on the episode details screen by the action code fixed at construction: code 0
 * goes back, and any other code starts the next-episode countdown.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.view.View;

public final class EpisodeDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final EpisodeDetailsActivity activity;

    public EpisodeDetailsClickListener(EpisodeDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // Counts down five seconds, ticking every second
                activity.countDownTimer = new NextEpisodeCountdownTimer(activity, 5000L, 1000L).start();
                break;
        }
    }
}
