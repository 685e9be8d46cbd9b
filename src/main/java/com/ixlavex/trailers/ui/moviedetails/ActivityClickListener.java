/*
 * Routes a click to one of two actions on MovieNotificationLaunchActivity, chosen by the variant
 * given at construction. Variant 0 acts as the back button, and any other value starts a countdown
 * timer that is stored on the activity.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {

    public final MovieNotificationLaunchActivity activity;
    public final int variant;

    public ActivityClickListener(MovieNotificationLaunchActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0:
                activity.onBackPressed();
                break;

            default:
                MovieNotificationLaunchActivity activity = this.activity;
                // Replaces any timer the activity held with a new one that runs 5000 ms in 1000 ms
                // steps, and keeps it in hideTimer so the activity can reach it.
                activity.hideTimer = new UpNextCountdownTimer(activity, 5000, 1000);
                activity.hideTimer.start();
                break;
        }
    }
}
