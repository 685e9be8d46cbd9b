/*
 * When run, simulates a tap on the given FrameLayout, which fires whatever click listener the
 * container has.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.widget.FrameLayout;

public final class FrameClickRunnable implements Runnable {

    public final FrameLayout container;
    public final int variant;

    public FrameClickRunnable(FrameLayout container, int variant) {
        this.variant = variant;
        this.container = container;
    }

    @Override
    public void run() {
        container.performClick();
    }
}
