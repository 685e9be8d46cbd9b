/*
 * Counts down to the next episode. Every tick rewrites the up-next panel with the remaining
 * seconds and the target episode's number, name, rating, overview and artwork, hides the player
 * controls and overlay, and shows the up-next views. When time runs out it asks the player to play
 * that episode. The season and index are fixed at construction by the observer, and the timer
 * reaches views and settings through that observer's player reference.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.util.UiUtils;
import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

public class NextEpisodeTimer extends CountDownTimer {
    /**
     * Only its player field is used, for views, settings and the final play call.
     */
    public final NextEpisodeObserver listener;
    public final HomeResponse season;
    /**
     * Position in the season's episode list of the episode to show and play; each get(index)
     * throws if it is out of range.
     */
    public final int index;

    public NextEpisodeTimer(final NextEpisodeObserver listener, final long millisInFuture, final long countDownInterval,
                     final HomeResponse season, final int n) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
        this.season = season;
        this.index = n;
    }

    @Override
    public void onFinish() {
        // Passes the same season and index that the ticks displayed, so the panel and the episode
        // that plays agree.
        IxvaRiaMainPlayer.playNextEpisode(this.listener.player, this.season, this.index);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(final long n) {
        // n is the remaining milliseconds, and integer division truncates, so 9500 shows 9 s.
        this.listener.player.binding.upNextTimerText.setText("Up Next in : " + n / 1000L + " s");
        this.listener.player.binding.upNextSeasonText.setText("Temporadas" + ((PlayerBindings) this.listener.player.getBindings()).getExternalId());
        // A missing overview is replaced by an empty string in the episode object itself, so later
        // ticks and the overview text below never receive null.
        if(this.season.getEpisodes().get(this.index).getOverview() == null) {
            this.season.getEpisodes().get(this.index).setOverview("");
        }
        if(this.season.getEpisodes().get(this.index).getRating() != null) {
            // The rating string is halved for the bar, e.g. "7.6" gives 3.8. A non-numeric string
            // gives 0.
            this.listener.player.binding.upNextRating.setRating(UiUtils.parseRating(this.season.getEpisodes().get(this.index).getRating()) / 2.0f);
            this.listener.player.binding.upNextRatingText.setText(String.valueOf(this.season.getEpisodes().get(this.index).getRating()));
        }
        else {
            // Without a rating the bar is set to 0 and the label reads 0.
            this.listener.player.binding.upNextRating.setRating(Float.parseFloat(String.valueOf(0)) / 2.0f);
            this.listener.player.binding.upNextRatingText.setText(String.valueOf(0));
        }
        this.listener.player.binding.upNextOverview.setText(this.season.getEpisodes().get(this.index).getOverview());
        // The episode's own image is used only when it is non-null and non-empty; otherwise the
        // default image from settings fills both views.
        if(this.season.getEpisodes().get(this.index).getImageUrl() != null && !this.season.getEpisodes().get(this.index).getImageUrl().isEmpty()) {
            // The same image is loaded twice: once into the card with a placeholder and
            // cross-fade, and once into the backdrop without them.
            ImageLoader.with(this.listener.player.getApplicationContext()).asBitmap().load(this.season.getEpisodes().get(this.index).getImageUrl()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(this.listener.player.binding.upNextImage);
            ImageLoader.with(this.listener.player.getApplicationContext()).asBitmap().load(this.season.getEpisodes().get(this.index).getImageUrl()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(this.listener.player.binding.upNextBackdrop);
        }
        else {
            ImageLoader.with(this.listener.player.getApplicationContext()).asBitmap().load(this.listener.player.settingsManager.getSettings().getDefaultImage()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(this.listener.player.binding.upNextImage);
            ImageLoader.with(this.listener.player.getApplicationContext()).asBitmap().load(this.listener.player.settingsManager.getSettings().getDefaultImage()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(this.listener.player.binding.upNextBackdrop);
        }
        this.listener.player.binding.upNextEpisodeName.setText("EP" + this.season.getEpisodes().get(this.index).getEpisodeNumber() + " : " + this.season.getEpisodes().get(this.index).getName());
        // These visibility changes repeat on every tick and leave the up-next panel in front of
        // the hidden controls.
        this.listener.player.binding.playerControls.setVisibility(View.GONE);
        this.listener.player.binding.playerOverlay.setVisibility(View.GONE);
        this.listener.player.binding.upNextLayout.setVisibility(View.VISIBLE);
        this.listener.player.binding.upNextContainer.setVisibility(View.VISIBLE);
    }
}
