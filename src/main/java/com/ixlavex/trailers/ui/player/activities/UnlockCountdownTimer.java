/*
 * Counts down to the next media item, then decides how it may be played. Each tick fills the
 * up-next panel from the media (remaining seconds, stars, overview, backdrop, release year, title
 * and genre) and shows it in place of the player overlay. On finish, media without videos gets a
 * no-stream dialog. Otherwise the premium flag, the watch-ads-to-unlock setting and ga.a of the
 * player's user state choose between playing, an unlock dialog and a premium warning. All state
 * comes from the holder's player.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.my.target.ga;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.ui.animes.DialogDisplayHelper;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.DialogHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class UnlockCountdownTimer extends CountDownTimer {

    public final Media media;
    public final PlayCountdownObserver holder;

    public UnlockCountdownTimer(PlayCountdownObserver holder, long millisInFuture, long countDownInterval, Media media) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onFinish() {
        if (media.getVideos() != null && !media.getVideos().isEmpty()) {

            // The branches are tried in order. Premium media with ga.a equal to 1 plays.
            // Non-premium media with the setting on and ga.a equal to 0 gets the unlock dialog.
            // With the setting off and premium 0, the media plays, and with ga.a equal to 1 and
            // premium 0 it plays too. Premium 1 with ga.a 0 falls through to the warning.
            if (media.getPremium() == 1 && ga.a(holder.player.userState) == 1) {
                IxvaRiaMainPlayer.playMedia(holder.player, media);
            } else if (holder.player.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && ga.a(holder.player.userState) == 0) {
                // Offer to unlock the media by watching an ad or going pro
                IxvaRiaMainPlayer player = holder.player;
                Dialog dialog = new Dialog(player);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.watch_to_unlock);
                // Back press and outside touches cannot close the dialog; the close button is
                // handed to the display helper below instead.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(0, dialog.getWindow());
                WindowAttributesCopier.copyWindowAttributes(dialog, params);
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Go-pro taps are handled with action code 1 on this dialog, and the watch-ads
                // view gets a listener that holds the player, the media and the dialog.
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new PlayerDialogAction(player, dialog, 1));
                dialog.findViewById(R.id.view_watch_ads_to_play)
                        .setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(player, media, dialog));
                DialogDisplayHelper.showWithCloseButton(dialog, Gravity.CENTER, dialog.findViewById(R.id.bt_close), params);
            } else if (holder.player.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                IxvaRiaMainPlayer.playMedia(holder.player, media);
            } else if (ga.a(holder.player.userState) == 1 && media.getPremium() == 0) {
                IxvaRiaMainPlayer.playMedia(holder.player, media);
            } else {
                // Skipped while the activity is finishing, so no dialog is attached to a closing
                // window.
                if (!holder.player.isFinishing()) {
                    DialogHelper.showPremiumWarning(holder.player);
                }
            }

        } else {
            // The same finishing check guards the no-stream dialog shown for a null or empty video
            // list.
            if (!holder.player.isFinishing()) {
                DialogHelper.showNoStreamAvailable(holder.player);
            }
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 9500 ms left shows as 9 s.
        holder.player.binding.upNextCountdown.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        // The vote average is halved onto the star bar, so 8.0 shows 4 stars.
        holder.player.binding.upNextRating.setRating(media.getVoteAverage() / 2f);
        MediaRatingTextBinder.setRatingText(media, holder.player.binding.upNextRatingText);
        holder.player.binding.upNextOverview.setText(media.getOverview());
        // The backdrop is loaded into both the small image and the background on each tick. Using
        // the application context means the request is not tied to the activity.
        ImageLoader.with(holder.player.getApplicationContext())
                .asBitmap()
                .load(media.getBackdropPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(holder.player.binding.upNextImage);
        ImageLoader.with(holder.player.getApplicationContext())
                .asBitmap()
                .load(media.getBackdropPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .into(holder.player.binding.upNextBackground);

        // A yyyy-MM-dd release date keeps only its year. An unparsable date is logged and the
        // previous info text stays, while a null date clears it.
        if (media.getReleaseDate() != null) {
            SimpleDateFormat simpleDateInputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateOutputFormat = new SimpleDateFormat("yyyy");
            try {
                Date d = simpleDateInputFormat.parse(media.getReleaseDate());
                holder.player.binding.upNextInfo.setText(simpleDateOutputFormat.format(d));
            } catch (ParseException e) {
                timber.log.Timber.d("%s", (java.lang.Object) Arrays.toString(e.getStackTrace()));
            }

        } else {
            holder.player.binding.upNextInfo.setText("");
        }
        holder.player.binding.upNextTitle.setText(media.getTitle());
        // Each genre overwrites the label, so the last one in the list is what shows. An empty
        // list leaves the earlier text in place.
        for (Genre genre : media.getGenres()) {
            holder.player.binding.upNextGenre.setText(genre.getName());
        }
        // This is repeated on every tick, hiding the player overlay while the up-next panel is
        // shown.
        holder.player.binding.playerOverlay.setVisibility(View.GONE);
        holder.player.binding.upNextLayout.setVisibility(View.VISIBLE);
        holder.player.binding.upNextContainer.setVisibility(View.VISIBLE);


    }

}
