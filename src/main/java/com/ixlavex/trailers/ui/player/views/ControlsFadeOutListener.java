/*
 * Fade-out animation listener that sets the controller view's controls layout to GONE once the
 * animation ends; start and repeat callbacks do nothing.
 */
package com.ixlavex.trailers.ui.player.views;

import android.view.View;
import android.view.animation.Animation;

public class ControlsFadeOutListener implements Animation.AnimationListener {

    /**
     * Read only in onAnimationEnd, so its binding must be inflated before any fade it listens to
     * ends.
     */
    public final UIControllerView controllerView;

    public ControlsFadeOutListener(UIControllerView controllerView) {

        this.controllerView = controllerView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        controllerView.binding.controlsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
