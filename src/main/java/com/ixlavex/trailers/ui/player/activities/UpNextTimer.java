package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.util.UiUtils;
import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

/**
 * Counts down to the next episode of the given season, refreshing the up-next panel on each tick
 * and starting that episode when time runs out.
 */
public class UpNextTimer extends CountDownTimer {

    public final IxvaRiaMainPlayer player;
    public final HomeResponse season;

    /**
     * Creates a timer.
     *
     * @param millisUntilFinished the number of millis seconds in the future from the call
     *                            to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                            is called.
     * @param countDownInterval   the interval along the way to receive {@link #onTick(long)} callbacks.
     */
    public UpNextTimer(IxvaRiaMainPlayer player, long millisUntilFinished, long countDownInterval, HomeResponse season, int n) {
        // The trailing int argument is not stored; only the duration and the tick interval reach
        // CountDownTimer.
        super(millisUntilFinished, countDownInterval);
        this.player = player;
        this.season = season;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Integer division shows whole seconds, so 4999 ms remaining displays as "4 s".
        player.binding.upNextCountdown.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        player.binding.upNextInfo.setText("Temporadas" + ((PlayerBindings) player.getPlayerController()).getCurrentSeason());
        // Every panel field reads the episode at index 1, so the season's episode list needs at
        // least two entries. The vote average is parsed from a string and halved onto the star
        // bar, so "8.4" gives 4.2 stars. A null or non-numeric value gives 0.
        player.binding.upNextRating.setRating(UiUtils.parseRating(season.getEpisodes().get(1).getVoteAverage()) / 2f);
        player.binding.upNextRatingText.setText(String.valueOf(season.getEpisodes().get(1).getVoteAverage()));
        player.binding.upNextOverview.setText(season.getEpisodes().get(1).getOverview());
        ImageLoader.with(player.getApplicationContext())
                .asBitmap()
                .load(season.getEpisodes().get(1).getStillPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .into(player.binding.upNextImage);
        ImageLoader.with(player.getApplicationContext())
                .asBitmap()
                .load(season.getEpisodes().get(1).getStillPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(player.binding.upNextBackground);
        player.binding.upNextTitle.setText("EP" + season.getEpisodes().get(1).getEpisodeNumber() + " : " + season.getEpisodes().get(1).getName());
        player.binding.upNextGenre.setVisibility(View.GONE);
        player.binding.playerOverlay.setVisibility(View.GONE);
        player.binding.upNextLayout.setVisibility(View.VISIBLE);
        player.binding.upNextContainer.setVisibility(View.VISIBLE);
    }


    @Override
    public void onFinish() {
        // Passes 1, the same index the panel reads its episode from.
        IxvaRiaMainPlayer.playNextSeasonEpisode(player, season, 1);
        // Clears the player's reference once playback has been handed off, so later checks see no
        // pending countdown.
        if (player.upNextTimer != null) {
            player.upNextTimer.cancel();
            player.upNextTimer = null;
        }
    }
}
