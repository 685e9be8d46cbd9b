/*
 * Holds posted work for the movie details activity, and the int given to the constructor chooses
 * the task. A value of 0 builds and shows the Cast introductory overlay on the media route menu
 * item. Any other value replaces the loading indicator with the loaded content.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.view.View;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ixlavex.trailers.R;

public final class MovieDetailsRunnable implements Runnable {

    public final int arg;
    public final MovieDetailsActivity activity;

    public MovieDetailsRunnable(MovieDetailsActivity activity, int arg) {
        this.arg = arg;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.arg) {
            case 0: {
                // The built overlay is stored on the activity, and its dismiss listener,
                // MovieDetailsListener, sets castOverlay back to null. setSingleTime limits the
                // overlay to a single showing.
                activity.castOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
                        .setTitleText(activity.getString(R.string.introducing_cast))
                        .setOverlayColor(R.color.main_color)
                        .setSingleTime()
                        .setOnOverlayDismissedListener(new MovieDetailsListener(activity, 1))
                        .build();
                activity.castOverlay.show();
                break;
            }

            default: {
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                activity.binding.actionButton.setVisibility(View.VISIBLE);
                activity.binding.detailsLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
