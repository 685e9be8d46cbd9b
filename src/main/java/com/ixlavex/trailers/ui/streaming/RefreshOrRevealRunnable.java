/*
 * Delayed UI task that StreamingFragment posts to a main-thread Handler: mode 0 stops the
 * pull-to-refresh spinner, and any other mode fades out the progress bar and shows the scroll
 * view.
 */
package com.ixlavex.trailers.ui.streaming;

import android.view.View;

import com.ixlavex.trailers.util.AnimatorEndListener;

public final class RefreshOrRevealRunnable implements Runnable {
    public final StreamingFragment owner;
	public final int mode;

    public RefreshOrRevealRunnable(StreamingFragment owner, int mode) {
		this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The view may have been destroyed before this delayed task ran.
        if (owner.binding == null) {
            return;
        }
        // Every mode other than 0 takes the reveal path, so the fragment's mode 1 lands there.
        switch (mode) {
        case 0:
        	owner.binding.refreshLayout.setRefreshing(false);
            break;
        default:
            StreamingFragment owner = this.owner;
            View progressBar = owner.binding.progressBar;
            // Alpha is reset to 1 first so the 500 ms fade always starts from fully opaque.
            progressBar.setAlpha(1.0f);
            progressBar.animate().setDuration(500L).setListener(new AnimatorEndListener(null)).alpha(0.0f)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // The bar is hidden only once the fade ends, while the scroll view is
                            // shown at once, beneath the fading bar.
                            progressBar.setVisibility(View.GONE);
                        }
                    });

            owner.binding.scrollView.setVisibility(View.VISIBLE);
        }
    }
}
