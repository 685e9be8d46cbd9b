package com.ixlavex.trailers.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Plays a list row's entry animation, each row starting a little after the one before it. The
 * adapters pass an animation kind (2), not a resource: any kind but 0 fades the row in. Position -1
 * means the list is scrolling and the row appears without animation.
 */
public final class ItemAnimation {

    /** Delay between the starts of two consecutive rows, and the most a row waits. */
    public static final long STEP_MILLIS = 60;
    public static final long MAX_DELAY_MILLIS = 600;
    public static final long DURATION_MILLIS = 300;

    private ItemAnimation() {
    }

    public static void animateItem(View view, int position, int kind) {
        if (position < 0 || kind == 0) {
            return;
        }
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION_MILLIS);
        animation.setStartOffset(Math.min(position * STEP_MILLIS, MAX_DELAY_MILLIS));
        view.startAnimation(animation);
    }
}
