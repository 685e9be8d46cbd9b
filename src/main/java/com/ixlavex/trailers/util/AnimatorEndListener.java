package com.ixlavex.trailers.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs the given action, if any, once the animation ends. */
public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Runnable onEnd;

    public AnimatorEndListener(Runnable onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (onEnd != null) {
            onEnd.run();
        }
    }
}
