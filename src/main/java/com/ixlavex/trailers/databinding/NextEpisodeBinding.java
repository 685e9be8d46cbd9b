package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_episode_notifcation, the "up next" screen shown when an episode ends:
 * the next title's cover and backdrop, name, rating, overview, a countdown and the buttons to play
 * it at once or close.
 */
public abstract class NextEpisodeBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final ImageView closeButton;
    /** The play-next area; clicking it (by hand or when the countdown ends) plays the next title. */
    public final FrameLayout frameLayout;
    public final FrameLayout playNext;
    public final ImageView playButton;
    public final ImageView coverImage;
    public final ImageView backdropImage;
    public final LinearLayout contentLayout;
    public final ProgressBar loader;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView nameText;
    public final TextView overviewText;
    public final TextView extraDetails;
    public final TextView countdownView;
    public final TextView upNextCountdown;

    public NextEpisodeBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout cardView, ImageView closeMediaEnded, FrameLayout container,
            ImageView imageViewMovieNext, LinearLayout leftInfo, ImageView miniPlay,
            ImageView nextCoverMedia, FrameLayout nextPlayLayout, ProgressBar progressBar,
            RatingBar ratingBar, TextView textOverviewLabel, TextView textViewVideoNextName,
            TextView textViewVideoNextReleaseDate, TextView textViewVideoRelease,
            TextView textViewVideoTimeRemaining, TextView viewMovieRating) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = container;
        this.closeButton = closeMediaEnded;
        this.frameLayout = nextPlayLayout;
        this.playNext = nextPlayLayout;
        this.playButton = miniPlay;
        this.coverImage = nextCoverMedia;
        this.backdropImage = imageViewMovieNext;
        this.contentLayout = leftInfo;
        this.loader = progressBar;
        this.ratingBar = ratingBar;
        this.ratingText = viewMovieRating;
        this.nameText = textViewVideoNextName;
        this.overviewText = textOverviewLabel;
        this.extraDetails = textViewVideoRelease;
        this.countdownView = textViewVideoNextReleaseDate;
        this.upNextCountdown = textViewVideoTimeRemaining;
    }
}
