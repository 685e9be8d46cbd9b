package com.paypal.pyplcheckout.home.view.activities;

import androidx.lifecycle.Observer;

import com.ixlavex.trailers.data.model.upcoming.Upcoming;
import com.ixlavex.trailers.ui.upcoming.UpcomingTitlesActivity;
import com.ixlavex.trailers.util.UiUtils;

/**
 * App observer placed in this package by the shrinker: shows a loaded upcoming title (backdrop,
 * title, release date and overview) on the upcoming details screen.
 */
public final class a implements Observer<Object> {

    public final UpcomingTitlesActivity activity;

    public a(UpcomingTitlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Upcoming upcoming = (Upcoming) value;
        UpcomingTitlesActivity activity = this.activity;
        UiUtils.loadLogo(activity, activity.binding.logoImage);
        UiUtils.loadBackdropImage(activity, activity.binding.movieImage, upcoming.getBackdropPath());
        activity.binding.movieTitle.setText(upcoming.getTitle());
        activity.binding.releaseDate.setText(upcoming.getReleaseDate());
        activity.binding.plot.setText(upcoming.getOverview());
    }
}
