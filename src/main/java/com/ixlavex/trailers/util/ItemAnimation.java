package com.ixlavex.trailers.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Plays a list row's entry animation of the kind the list asks for (the lists pass a kind, not an
 * anim resource), each row starting a little after the one before it. Position -1 means the list
 * is scrolling and the row appears without animation.
 */
public final class ItemAnimation {

    /** The kind the lists pass: the row fades in. */
    public static final int FADE_IN = 2;

    /** Delay between the starts of two consecutive rows, and the most a row waits. */
    public static final long STEP_MILLIS = 60;
    public static final long MAX_DELAY_MILLIS = 600;
    public static final long FADE_MILLIS = 500;

    private ItemAnimation() {
    }

    public static void animateItem(View view, int position, int kind) {
        if (position < 0 || kind != FADE_IN) {
            return;
        }
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(FADE_MILLIS);
        animation.setStartOffset(Math.min(position * STEP_MILLIS, MAX_DELAY_MILLIS));
        view.startAnimation(animation);
    }
}
