/*
 * Handles three buttons on the streaming details screen, chosen by an action code. It keeps no
 * state of its own: it reads and changes fields owned by the activity, such as the pendingAdShown
 * flag, the view binding, the repositories, the settings and the view model. The watchlist toggle
 * takes one of two paths. It uses the remote API when the online watchlist setting is on and an
 * access token exists, and otherwise uses the local favorites database through the view model.
 * Playback runs an ordered chain of checks covering the Wi-Fi preference, the media's premium
 * flag, the user's premium status and the unlock setting.
 */
package com.ixlavex.trailers.ui.streaming;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.ui.animes.RewardedAdClickListener;
import com.ixlavex.trailers.ui.seriedetails.DialogDismissListener;
import com.ixlavex.trailers.ui.viewmodels.StreamingDetailActionRunnable;
import com.ixlavex.trailers.ui.viewmodels.StreamingDetailViewModel;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.NetworkUtils;
import com.ixlavex.trailers.util.UiUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

/**
 * Click handler for the streaming details screen.
 * Action 0 opens the report dialog, action 1 toggles the watchlist entry,
 * any other action starts playback.
 */
public final class StreamingOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final Media media;
    public final StreamingetailsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StreamingetailsActivity activity = this.activity;
                Media media = this.media;
                int l = StreamingetailsActivity.ZERO_VALUE;
                // Throws a NullPointerException at once if the listener was built without an
                // activity, before any dialog is created.
                Objects.requireNonNull(activity);
                // The title and poster are read once and captured by the dialog's views and
                // listeners, so later changes to the media do not reach an open report dialog.
                final String movieTitle = media.getTitle();
                final String moviePoster = media.getPosterPath();
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Because the dialog is not cancelable, back presses and outside taps do not
                // dismiss it; only the close button does.
                dialog.setCancelable(false);
                // A ColorDrawable of colour 0 is fully transparent, so only the inflated layout's
                // own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Starts from a copy of the window's current attributes so that only gravity,
                // width and height are overridden.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                final EditText etPost = dialog.findViewById(R.id.et_post);
                TextView movieTitleView = dialog.findViewById(R.id.movietitle);
                final ImageView moviePosterView = dialog.findViewById(R.id.image_movie_poster);
                movieTitleView.setText(movieTitle);
                UiUtils.loadImage(activity, moviePosterView, moviePoster);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 15));
                // The report button's listener receives the text field, the title and the dialog,
                // and reads the user's text from that field when clicked.
                dialog.findViewById(R.id.view_report).setOnClickListener(new RewardedAdClickListener(activity, etPost, movieTitle, dialog));
                dialog.show();
                // The attributes are applied after show(), once the dialog's window is displayed.
                dialog.getWindow().setAttributes(layoutParams);
                // setOnClickListener replaces the listener set above, so the close button runs the
                // DialogDismissListener built with 16.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 16));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }

            case 1: {
                StreamingetailsActivity activity = this.activity;
                Media media = this.media;
                // Logged-in users with the online watchlist enabled go through the remote API
                if (activity.settingsManager.getSettings().getOnlineWatchlist() == 1 && activity.adManager.getTokens().getAccessToken() != null) {
                    // On this path pendingAdShown records whether the media is currently on the
                    // watchlist: true means this click removes it, false means it adds it.
                    if (activity.pendingAdShown) {
                        activity.mediaRepository.primaryApi.removeStreamingFromFavorites(media.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveWatchlistObserver(activity));
                        // The flag and icon flip right away, before the request finishes; the
                        // observer gets the outcome.
                        activity.pendingAdShown = false;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        activity.mediaRepository.primaryApi.addStreamingToFavorites(media.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddWatchlistObserver(activity, media));
                        activity.pendingAdShown = true;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    Stream stream = activity.stream;
                    // The favorites lookup runs synchronously on the click thread, and
                    // Integer.parseInt throws NumberFormatException if the media id is not a
                    // number.
                    boolean isStreamInWatchList = activity.userRepository.favoriteDao.isFavorite(Integer.parseInt(media.getId()));
                    if (isStreamInWatchList) {
                        Object[] args = new Object[0];
                        timber.log.Timber.d("Removed From Watchlist", args);
                        StreamingDetailViewModel viewModel = activity.streamingViewModel;
                        Objects.requireNonNull(viewModel);
                        timber.log.Timber.d("Serie Removed From Watchlist");
                        // The removal branch passes action code 1; the work runs on the io
                        // scheduler, and its disposable is kept in the view model's disposables.
                        viewModel.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new StreamingDetailActionRunnable(viewModel, stream, 1)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Object[] args = new Object[0];
                        timber.log.Timber.d("Added To Watchlist", args);
                        StreamingDetailViewModel viewModel = activity.streamingViewModel;
                        Objects.requireNonNull(viewModel);
                        timber.log.Timber.d("Serie Added To Watchlist");
                        // The add branch passes action code 0. The icon and toast below update
                        // without waiting for the database write.
                        viewModel.disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new StreamingDetailActionRunnable(viewModel, stream, 0)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }

            default: {
                StreamingetailsActivity activity = this.activity;
                Media media = this.media;
                // The checks run in order, and the first match wins. The Wi-Fi warning applies
                // only when the "wifi_check" preference is on (default false) and the device is
                // not on Wi-Fi.
                if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
                    DialogHelper.showWifiWarning(activity);
                } else if (media.getPremium() == 1 && activity.subscriptionManager.getUserProfile().getPremium() == 1) {
                    activity.adManager.getTokens();
                    activity.handlePlayRequest(media);
                } else if (activity.settingsManager.getSettings().getUnlockRequired() == 1 && media.getPremium() != 1 && activity.subscriptionManager.getUserProfile().getPremium() == 0) {
                    activity.showSubscribeDialog(media);
                } else if (activity.settingsManager.getSettings().getUnlockRequired() == 0 && media.getPremium() == 0) {
                    activity.handlePlayRequest(media);
                } else if (activity.subscriptionManager.getUserProfile().getPremium() == 1 && media.getPremium() == 0) {
                    activity.handlePlayRequest(media);
                } else {
                    DialogHelper.showPremiumRequired(activity);
                }
            }
        }
    }

    public StreamingOptionsClickListener(StreamingetailsActivity activity, Media media, int action) {
        this.action = action;
        this.activity = activity;
        this.media = media;
    }
}
