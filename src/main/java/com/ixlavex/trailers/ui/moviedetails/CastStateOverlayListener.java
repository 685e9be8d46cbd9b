/*
 * Listens to Google Cast state changes and to dismissal of the Cast introductory overlay for
 * MovieNotificationLaunchActivity. Any state other than no devices asks the activity to show its
 * Cast intro, and dismissal clears the activity's introOverlay reference.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class CastStateOverlayListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener {

    public final MovieNotificationLaunchActivity activity;

    public CastStateOverlayListener(MovieNotificationLaunchActivity activity, int flag) {
        this.activity = activity;
    }

    @Override
    public void onCastStateChanged(int newState) {
        MovieNotificationLaunchActivity activity = this.activity;
        // Passes for NOT_CONNECTED, CONNECTING and CONNECTED alike, so showCastIntro can be called
        // on each of these changes.
        if (newState != CastState.NO_DEVICES_AVAILABLE) {
            activity.showCastIntro();
        }
    }

    @Override
    public void onOverlayDismissed() {
        activity.introOverlay = null;
    }
}
