package com.ixlavex.trailers.util;

import android.view.View;

/** The cast list's entry animation; plays as ItemAnimation does. */
public final class AnimationUtils {

    private AnimationUtils() {
    }

    public static void animateItem(View view, int position, int kind) {
        ItemAnimation.animateItem(view, position, kind);
    }
}
