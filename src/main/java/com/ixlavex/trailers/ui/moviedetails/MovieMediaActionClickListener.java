/*
 * Handles the action buttons on the movie details screen, one listener per button, each picking
 * its behaviour from an action code: 0 comments, 1 watch, 2 download, 3 report, 4 trailer, 5 the
 * user's list, and any other value share. Each branch reads the activity's settings, user and app
 * managers and the media's premium flag. From these it decides whether to open the activity's own
 * dialogs, build a dialog here, start a countdown, or show a toast or snackbar. The listener keeps
 * no state of its own and writes shared state back to the activity, such as the comments adapter,
 * the countdown timer and the list flag.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.ui.animes.CommentsObserver;
import com.ixlavex.trailers.ui.animes.RewardedAdClickListener;
import com.ixlavex.trailers.ui.comments.CommentsAdapter;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.MainDispatchListener;
import com.ixlavex.trailers.ui.home.adapters.MiniDialogCloseListener;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailAction;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.NetworkUtils;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

public final class MovieMediaActionClickListener implements View.OnClickListener {

    // Seleciona a ação executada em onClick
    public final int action;

    /**
     * Every manager, repository, view model and binding used by the branches is reached through
     * this activity.
     */
    public final MovieDetailsActivity activity;
    /**
     * The clicked title. The branches read its id, premium flag, link lists and text from here.
     */
    public final Media media;

    @Override
    public final void onClick(View view) {
        // The action value is fixed per listener at construction. Values of 6 or more, and
        // negatives, all reach the share branch.
        switch (action) {
            case 0: {
                // ===== Comentários =====
                MovieDetailsActivity activity = this.activity;
                Media media = this.media;
                // A null access token counts as signed out, and the user gets the login snackbar
                // instead of the comments dialog.
                if (activity.appManager.getUserInfo().getAccessToken() != null) {
                    // The id stays a string for the listeners but is parsed to an int for loading
                    // reviews, so a non-numeric id throws NumberFormatException before the dialog
                    // is shown.
                    String movieId = media.getId();
                    // A fresh adapter replaces whatever the activity held from an earlier open,
                    // and the deletion listener set below is attached to this new one.
                    activity.commentsHelper = new CommentsAdapter();
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and the ColorDrawable with colour 0
                    // makes the window background transparent so only the layout's own background
                    // shows.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM, so the dialog fills the screen
                    // anchored at the bottom. These params are applied only after show().
                    lp.width = -1; lp.height = -1; lp.gravity = 80;
                    RecyclerView rv = dialog.findViewById(R.id.rv_comments);
                    rv.setHasFixedSize(true);
                    rv.setNestedScrollingEnabled(false);
                    // Orientation 1 is vertical and not reversed, and the spacing decoration adds
                    // 0 dp between rows.
                    rv.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    rv.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(activity, 0), true));

                    TextView total = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton fab = dialog.findViewById(R.id.add_comment_btn);
                    EditText input = dialog.findViewById(R.id.comment_message);
                    LinearLayout noComments = dialog.findViewById(R.id.no_comment_found);
                    activity.commentsHelper.deletedListener = new MainDispatchListener(activity, movieId);
                    // Reviews are requested before the observer is attached. The observer is tied
                    // to the activity's lifecycle, not the dialog's.
                    activity.movieViewModel.loadReviews(Integer.parseInt(movieId));
                    activity.movieViewModel.movieCommentsLiveData.observe(activity,
                            new CommentsObserver(activity, rv, noComments, total, fab, input, movieId));
                    // The dialog's observers (its list, deletions and sent comments) go with it.
                    dialog.setOnDismissListener(d -> activity.movieViewModel.movieCommentsLiveData.removeObservers(activity));
                    // The prepared layout params are applied once the window is showing. The same
                    // show-and-apply pair runs again after the close button gets its listener.
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new MiniDialogCloseListener(dialog, 19));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // Duration 0 is Snackbar.LENGTH_LONG. The text is left empty and the inflated
                    // login layout is inserted into the snackbar view instead.
                    Snackbar snack = Snackbar.make(activity.binding.coordinator, "", 0);
                    View customSnack = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    // Clearing the background colour and the padding leaves the inflated layout as
                    // the visible content, edge to edge.
                    snack.getView().setBackgroundColor(0);
                    Snackbar.SnackbarLayout sl = (Snackbar.SnackbarLayout) snack.getView();
                    sl.setPadding(0, 0, 0, 0);
                    // The handler for the layout's action receives the snackbar along with the
                    // activity.
                    customSnack.findViewById(R.id.tv_undo).setOnClickListener(new SharedItemClickListener(activity, snack));
                    sl.addView(customSnack, 0);
                    snack.show();
                }
                return;
            }
            case 1: {
                // ===== Assistir =====
                MovieDetailsActivity activity = this.activity;
                Media media = this.media;
                // When the VPN setting is 1 and the activity's vpnPending flag is set, playback is
                // refused: the back button is clicked in code and a long toast gives the reason.
                if (activity.settingsManager.getSettings().getVpn() == 1 && activity.vpnPending) {
                    activity.binding.backButton.performClick();
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    View toastView = layoutInflater.inflate(R.layout.custom_toast,
                            activity.findViewById(R.id.custom_toast_layout));
                    TextView text = toastView.findViewById(R.id.txtvw);
                    text.setText(activity.getString(R.string.vpn_message));
                    Toast toast = new Toast(activity.getApplicationContext());
                    // Gravity 80 is bottom with a 100 px offset, and duration 1 is
                    // Toast.LENGTH_LONG. The same toast setup repeats in the other branches.
                    toast.setGravity(80, 0, 100);
                    toast.setDuration(1);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    boolean allowed = true;
                    // A null video list and an empty one are treated alike and both lead to the
                    // no-stream dialog.
                    if (media.getVideos() == null || media.getVideos().isEmpty()) {
                        allowed = false;
                    }
                    if (allowed) {
                        // Premium media with a premium user skips every ad and webview rule and
                        // goes straight to stream selection. The result of getUserInfo() is not
                        // used.
                        if (media.getPremium() == 1 && activity.userManager.getUserProfile().getPremium() == 1) {
                            activity.appManager.getUserInfo();
                            activity.selectStream(media);
                            return;
                        }
                        // When the webview setting is 1 it wins over all the remaining rules, even
                        // for free media or premium users.
                        if (activity.settingsManager.getSettings().getEnableWebview() == 1) {
                            Dialog dialog = new Dialog(activity);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.episode_webview);
                            dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                            dialog.setCancelable(true);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(dialog.getWindow().getAttributes());
                            lp.width = -1; lp.height = -1; lp.gravity = 80;
                            // The countdown runs for 10000 ms and ticks every 1000 ms, giving 10
                            // ticks. start() returns the timer, which is stored on the activity so
                            // it replaces any earlier one.
                            AdCountdownTimer adCountdownTimer = new AdCountdownTimer(activity, 10000L, 1000L, dialog, media);
                            activity.countDownTimer = adCountdownTimer.start();
                            dialog.show();
                            dialog.getWindow().setAttributes(lp);
                        } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && activity.userManager.getUserProfile().getPremium() == 0) {
                            activity.showSubscribeDialog(media, true);
                        } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                            activity.selectStream(media);
                        } else if (activity.userManager.getUserProfile().getPremium() == 1 && media.getPremium() == 0) {
                            activity.selectStream(media);
                        } else {
                            DialogHelper.showPremiumWarning(activity);
                        }
                    } else {
                        DialogHelper.showNoStreamAvailable(activity);
                    }
                    return;
                }
                return;
            }
            case 2: {
                // ===== Baixar =====
                MovieDetailsActivity activity = this.activity;
                Media media = this.media;
                // A download setting of 0 stops here with a toast; any other value carries on.
                if (activity.settingsManager.getSettings().getEnableDownload() == 0) {
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    View toastView = layoutInflater.inflate(R.layout.custom_toast,
                            activity.findViewById(R.id.custom_toast_layout));
                    TextView text = toastView.findViewById(R.id.txtvw);
                    text.setText(activity.getString(R.string.download_disabled));
                    Toast toast = new Toast(activity.getApplicationContext());
                    toast.setGravity(80, 0, 100);
                    toast.setDuration(1);
                    toast.setView(toastView);
                    toast.show();
                    return;
                }
                // Without the storage write grant, the system prompt opens with request code 0 and
                // this click does nothing more.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                } else if (activity.settingsManager.getSettings().getSeparateDownload() == 1) {
                    // A null download list and an empty one both lead to the no-download dialog.
                    if (media.getDownloads() != null && !media.getDownloads().isEmpty()) {
                        // The option string is compared exactly, so any other value, null
                        // included, makes this click do nothing.
                        String type = activity.settingsManager.getSettings().getDefaultDownloadsOptions();
                        if ("Free".equals(type)) {
                            activity.showDownloadsDialog(media);
                        } else if ("PremuimOnly".equals(type)) {
                            // Both open branches need a premium user, and the media flag must be 0
                            // or 1. A non-premium user, or any other flag value, gets the premium
                            // warning.
                            int enabled = media.getPremium();
                            if (enabled == 1 && activity.userManager.getUserProfile().getPremium() == 1) {
                                activity.appManager.getUserInfo();
                                activity.showDownloadsDialog(media);
                            } else if (enabled == 0 && activity.userManager.getUserProfile().getPremium() == 1) {
                                activity.appManager.getUserInfo();
                                activity.showDownloadsDialog(media);
                            } else {
                                DialogHelper.showPremiumWarning(activity);
                            }
                        } else if ("WithAdsUnlock".equals(type)) {
                            int enabled = media.getPremium();
                            if (enabled == 1 && activity.userManager.getUserProfile().getPremium() == 1) {
                                activity.appManager.getUserInfo();
                                activity.showDownloadsDialog(media);
                            } else if (enabled == 0 && activity.userManager.getUserProfile().getPremium() == 1) {
                                activity.appManager.getUserInfo();
                                activity.showDownloadsDialog(media);
                            } else if (activity.settingsManager.getSettings().getEnableWebview() == 1) {
                                // Mostra anúncio + inicia contador
                                Dialog dialog = new Dialog(activity);
                                dialog.requestWindowFeature(1);
                                dialog.setContentView(R.layout.episode_webview);
                                dialog.setCancelable(true);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                lp.copyFrom(dialog.getWindow().getAttributes());
                                lp.width = -1; lp.height = -1; lp.gravity = 80;
                                // This uses the same 10000 ms and 1000 ms timing as the watch path
                                // but with a pre-roll timer, and it too replaces the activity's
                                // stored timer.
                                PreRollCountdownTimer preRoll = new PreRollCountdownTimer(activity, 10000L, 1000L, dialog, media);
                                activity.countDownTimer = preRoll.start();
                                dialog.show();
                                dialog.getWindow().setAttributes(lp);
                            } else {
                                activity.showSubscribeDialog(media, false);
                            }
                        }
                    } else {
                        // The video-link branch below shows the same message when it has no links.
                        DialogHelper.showNoDownloadAvailable(activity, activity.getString(R.string.about_no_stream_download));
                    }
                } else {
                    boolean hasLinks = true;
                    if (media.getVideos() == null || media.getVideos().isEmpty()) {
                        hasLinks = false;
                    }
                    if (hasLinks) {
                        String type = activity.settingsManager.getSettings().getDefaultDownloadsOptions();
                        // Free opens the downloads dialog for everyone, whatever the premium flags
                        // are.
                        if ("Free".equals(type)) {
                            activity.showDownloadsDialog(media);
                        } else if ("PremuimOnly".equals(type)) {
                            int enabled = media.getPremium();
                            if (enabled == 1 && activity.userManager.getUserProfile().getPremium() == 1) {
                                activity.appManager.getUserInfo();
                                activity.showDownloadsDialog(media);
                            } else if (enabled == 0 && activity.userManager.getUserProfile().getPremium() == 1) {
                                activity.appManager.getUserInfo();
                                activity.showDownloadsDialog(media);
                            } else {
                                DialogHelper.showPremiumWarning(activity);
                            }
                        } else if ("WithAdsUnlock".equals(type)) {
                            // Unlike the separate-download branch, only premium media with a
                            // premium user opens directly here. Free media with a premium user,
                            // and every non-premium user, get the subscribe dialog with false and
                            // no webview step.
                            int enabled = media.getPremium();
                            if (enabled == 1 && activity.userManager.getUserProfile().getPremium() == 1) {
                                activity.appManager.getUserInfo();
                                activity.showDownloadsDialog(media);
                            } else {
                                activity.showSubscribeDialog(media, false);
                            }
                        }
                    } else {
                        DialogHelper.showNoDownloadAvailable(activity, activity.getString(R.string.about_no_stream_download));
                    }
                }
                return;
            }
            case 3: {
                // ===== Reportar =====
                MovieDetailsActivity activity = this.activity;
                Media media = this.media;
                // The title and poster come from the clicked media, while the overview is read
                // from the activity's movie field.
                String title = media.getTitle();
                String img = media.getPosterPath();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = -1; lp.height = -1; lp.gravity = 80;
                EditText postInput = dialog.findViewById(R.id.et_post);
                TextView titleView = dialog.findViewById(R.id.movietitle);
                TextView overview = dialog.findViewById(R.id.epoverview);
                ImageView poster = dialog.findViewById(R.id.image_movie_poster);
                titleView.setText(title);
                overview.setText(activity.movie.getOverview());
                UiUtils.loadMediaCover(activity, poster, img);
                // A view keeps only one click listener, so the close listener set after show()
                // replaces this one.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MiniDialogCloseListener(dialog, 15));
                // The input field itself is passed, not its text, which is still empty at this
                // point.
                dialog.findViewById(R.id.view_report).setOnClickListener(
                        new RewardedAdClickListener(activity, postInput, title, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MiniDialogCloseListener(dialog, 16));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                return;
            }
            case 4: {
                // ===== Trailer =====
                MovieDetailsActivity activity = this.activity;
                Media media = this.media;
                // Only a null URL is caught here; an empty string goes on to the checks below.
                if (media.getTrailerUrl() == null) {
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    View toastView = layoutInflater.inflate(R.layout.custom_toast,
                            activity.findViewById(R.id.custom_toast_layout));
                    TextView text = toastView.findViewById(R.id.txtvw);
                    text.setText(activity.getString(R.string.trailer_not_found));
                    Toast toast = new Toast(activity.getApplicationContext());
                    toast.setGravity(80, 0, 100);
                    toast.setDuration(1);
                    toast.setView(toastView);
                    toast.show();
                    return;
                }
                String trailerUrl = media.getTrailerUrl();
                String title = media.getTitle();
                String desc = media.getDescription();
                String type = media.getType();
                // The wifi_check preference defaults to false when unset, so the warning appears
                // only when it has been set to true and the device is on mobile data.
                if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(activity)) {
                    DialogHelper.showWifiWarning(activity);
                } else {
                    UiUtils.startTrailer(activity, trailerUrl, title, desc, activity.settingsManager, type);
                }
                return;
            }
            case 5: {
                // ===== Adicionar / remover da Minha Lista =====
                MovieDetailsActivity activity = this.activity;
                Media media = this.media;
                // The online list needs both the setting at 1 and an access token; otherwise the
                // local database decides.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.appManager.getUserInfo().getAccessToken() != null) {
                    // The flag and the icon change at once, without waiting for the request's
                    // result.
                    if (activity.isSubscribed) {
                        // The work runs on the io scheduler and results come back on the main
                        // thread, where the remove observer shows its toast.
                        activity.localRepository.fetchMediaList(media.getId())
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new RemoveFromWatchlistObserver(activity));
                        activity.isSubscribed = false;
                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        AuthRepository repository = activity.localRepository;
                        String id = media.getId();
                        // Adding calls the API held by the repository directly, while removal goes
                        // through the repository's fetchMediaList call.
                        repository.primaryApi.addMovieToFavorites(id)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new MyListSubscriber(activity));
                        activity.isSubscribed = true;
                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else if (activity.mediaRepository.isMediaSaved(Integer.parseInt(media.getId()))) {
                    timber.log.Timber.d("Removido da Minha Lista", new Object[0]);
                    activity.movieViewModel.removeFromWatchlist(media);
                    activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    View toastView = layoutInflater.inflate(R.layout.custom_toast,
                            activity.findViewById(R.id.custom_toast_layout));
                    TextView text = toastView.findViewById(R.id.txtvw);
                    text.setText("Removido da Minha lista");
                    Toast toast = new Toast(activity.getApplicationContext());
                    toast.setGravity(80, 0, 100);
                    toast.setDuration(1);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    timber.log.Timber.d("Adicionado à Minha lista", new Object[0]);
                    MovieDetailViewModel movieViewModel = activity.movieViewModel;
                    timber.log.Timber.d("Movie Added To Watchlist");
                    // The insert runs on the io scheduler. Adding its disposable to the view
                    // model's composite lets it be disposed along with the view model's other
                    // work.
                    movieViewModel.compositeDisposable.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
                            new MovieDetailAction(movieViewModel, media, 0))
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                    activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    View toastView = layoutInflater.inflate(R.layout.custom_toast,
                            activity.findViewById(R.id.custom_toast_layout));
                    TextView text = toastView.findViewById(R.id.txtvw);
                    text.setText("Adicionado à Minha lista");
                    Toast toast = new Toast(activity.getApplicationContext());
                    toast.setGravity(80, 0, 100);
                    toast.setDuration(1);
                    toast.setView(toastView);
                    toast.show();
                }
                return;
            }
            default: {
                // ===== Partilhar =====
                MovieDetailsActivity activity = this.activity;
                Media media = this.media;
                // ACTION_SEND with type text/plain offers the message to apps that accept shared
                // text. The intent is started directly, without a chooser.
                Intent share = new Intent();
                share.setAction("android.intent.action.SEND");
                Bundle extras = new Bundle();
                // A movie's name is its title. The media id is appended to the link path.
                extras.putString("android.intent.extra.TEXT",
                        "Que tal  '" + media.getTitle() + "' para assistir? " +
                        "Somente na " + activity.settingsManager.getSettings().getAppName() +
                        "  você assiste sem pagar nada. Assista agora pelo link: " +
                        Uri.parse("https://app.example/series/" + media.getId()) +
                        " -  Caso você não tenha o app. Instale por esse link: " +
                        Uri.parse(activity.settingsManager.getSettings().getAppUrlAndroid()));
                share.putExtras(extras);
                share.setType("text/plain");
                activity.startActivity(share);
                return;
            }
        }
    }

    /**
     * Every action value takes the single default branch, so all listeners store the same two
     * references and differ only in the action code.
     */
    public MovieMediaActionClickListener(MovieDetailsActivity activity, Media media, int action) {
        this.action = action;
        switch (action) {
            default:
                this.activity = activity;
                this.media = media;
                return;
        }
    }
}
