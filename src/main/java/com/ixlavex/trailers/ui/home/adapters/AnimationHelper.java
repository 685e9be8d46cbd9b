package com.ixlavex.trailers.ui.home.adapters;

import android.animation.AnimatorSet;
import android.view.View;

public final class AnimationHelper {
    // Sets the view's alpha and returns an empty animator set.
    public static AnimatorSet createFadeAnimator(View view, float alpha) {
        view.setAlpha(alpha);
        // The returned set holds no animators; the alpha is applied instantly above.
        return new AnimatorSet();
    }
}
