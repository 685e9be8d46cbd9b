package com.ixlavex.trailers.util;

import android.view.View;
import android.view.animation.Animation;

/**
 * Plays a list row's entry animation (an anim resource), each row starting a little after the one
 * before it. Position -1 means the list is scrolling and the row appears without animation.
 */
public final class ItemAnimation {

    /** Delay between the starts of two consecutive rows, and the most a row waits. */
    public static final long STEP_MILLIS = 60;
    public static final long MAX_DELAY_MILLIS = 600;

    private ItemAnimation() {
    }

    public static void animateItem(View view, int position, int animRes) {
        if (position < 0 || animRes == 0) {
            return;
        }
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(view.getContext(), animRes);
        animation.setStartOffset(Math.min(position * STEP_MILLIS, MAX_DELAY_MILLIS));
        view.startAnimation(animation);
    }
}
