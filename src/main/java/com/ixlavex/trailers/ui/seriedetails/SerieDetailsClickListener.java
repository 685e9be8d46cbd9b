/*
 * Handles the clicks on the series details screen. Each button gets its own listener instance, and
 * the action number fixed at construction picks what onClick does: open the comments dialog or a
 * login prompt, open the report dialog, toggle the series in the watchlist, play the trailer, or
 * share the series. Every branch reads and writes state on the given SerieDetailsActivity, such as
 * its tokens, settings, view model, repositories, favorite flag and view binding. The activity
 * must have all of these ready before a click arrives.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.ui.animes.RewardedAdClickListener;
import com.ixlavex.trailers.ui.comments.CommentsAdapter;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.MainDispatchListener;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.ui.search.DialogDismissClickListener;
import com.ixlavex.trailers.ui.viewmodels.SerieDetailAction;
import com.ixlavex.trailers.ui.viewmodels.SerieDetailViewModel;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.NetworkUtils;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.Tools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import timber.log.Timber;

public final class SerieDetailsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 comments, 1 report, 2 watchlist toggle, 3 trailer. Any
     * other value, including a negative one, shares the series.
     */
    public final int action;
    /**
     * The clicked series; its id, name, poster, backdrop and trailer fields feed the dialogs,
     * requests and share text.
     */
    public final Media media;
    public final SerieDetailsActivity activity;

    public SerieDetailsClickListener(SerieDetailsActivity activity, Media media, int action) {
        this.action = action;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SerieDetailsActivity activity = this.activity;
                Media media = this.media;
                // A null access token means no signed-in user, so a login prompt snackbar is shown
                // instead of the comments.
                if (activity.tokenManager.getTokens().getAccessToken() == null) {
                    // Duration 0 is Snackbar.LENGTH_LONG. The empty text stays hidden because the
                    // snackbar background is made transparent, its padding is removed and the
                    // inflated login layout is inserted at index 0.
                    Snackbar snackbar = Snackbar.make(activity.binding.coordinator, "", 0);
                    View snackbarView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    snackbar.getView().setBackgroundColor(0);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // The login layout's tv_undo view is handled by MultiActionClickListener,
                    // which also receives the snackbar.
                    snackbarView.findViewById(R.id.tv_undo).setOnClickListener(new MultiActionClickListener(activity, snackbar));
                    snackbarLayout.addView(snackbarView, 0);
                    snackbar.show();
                } else {
                    String id = media.getId();
                    // A new adapter is made each time the dialog opens and replaces the activity's
                    // previous one, so the activity field always holds the latest dialog's
                    // adapter.
                    activity.commentsAdapter = new CommentsAdapter();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    // The params copy the window's current attributes and change only size and
                    // gravity. -1 is MATCH_PARENT for width and height and 80 is Gravity.BOTTOM,
                    // giving a full-screen sheet anchored at the bottom. They take effect only
                    // through the setAttributes calls after show.
                    LayoutParams params = new LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.width = -1;
                    params.height = -1;
                    params.gravity = 80;
                    RecyclerView recyclerView = dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, Tools.dpToPx(activity, 0), true));
                    // Comment deletions are reported to MainDispatchListener along with this
                    // series' id.
                    activity.commentsAdapter.deletedListener = new MainDispatchListener(activity, id);
                    TextView totalText = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addButton = dialog.findViewById(R.id.add_comment_btn);
                    EditText messageText = dialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentLayout = dialog.findViewById(R.id.no_comment_found);
                    // The id must be a decimal integer string, or Integer.parseInt throws
                    // NumberFormatException before the dialog is shown. Results arrive through
                    // serieCommentsLiveData. Its CommentsObserver receives the list, total text,
                    // empty-state layout, send button, message field, id and dialog.
                    activity.serieDetailViewModel.getSerieComments(Integer.parseInt(id));
                    (activity.serieDetailViewModel.serieCommentsLiveData).observe(activity, new CommentsObserver(activity, recyclerView, noCommentLayout, totalText, addButton, messageText, id, dialog));
                    // The dialog's observers (its list, deletions and sent comments) go with it.
                    dialog.setOnDismissListener(d -> activity.serieDetailViewModel.serieCommentsLiveData.removeObservers(activity));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 27));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
                return;
            }
            // Report dialog: shows the series name and poster, and its view_report button passes
            // the typed text, name and dialog to RewardedAdClickListener.
            case 1: {
                SerieDetailsActivity activity = this.activity;
                Media media = this.media;
                Objects.requireNonNull(activity);
                String name = media.getName();
                String posterPath = media.getPosterPath();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(0));
                LayoutParams params = new LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                // Same full-screen, bottom-anchored sizing as the comments dialog.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                EditText reportText = dialog.findViewById(R.id.et_post);
                TextView titleText = dialog.findViewById(R.id.movietitle);
                ImageView posterImage = dialog.findViewById(R.id.image_movie_poster);
                titleText.setText(name);
                Tools.loadImage(activity, posterImage, posterPath);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 28));
                dialog.findViewById(R.id.view_report).setOnClickListener(new RewardedAdClickListener(activity, reportText, name, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 29));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 2: {
                SerieDetailsActivity activity = this.activity;
                Media media = this.media;
                // The server watchlist is used only when the setting equals 1 and a user is signed
                // in. Otherwise the series is saved to or removed from the local media repository.
                if (activity.settingsManager.getSettings().getOnlineWatchlist() == 1 && activity.tokenManager.getTokens().getAccessToken() != null) {
                    // activity.favorite decides the direction. The flag and icon flip at once,
                    // before the request returns, and the observer handles the server's reply.
                    // cache() lets subscribers share one request.
                    if (activity.favorite) {
                        activity.authRepository.primaryApi.removeSeriesFromFavorites(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistRemoveObserver(activity));
                        activity.favorite = false;
                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        String id = media.getId();
                        AuthRepository authRepository = activity.authRepository;
                        authRepository.primaryApi.addSeriesToFavorites(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MyListObserver(activity));
                        activity.favorite = true;
                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path keys on activity.series, not the clicked media, and its id
                    // must parse as an integer.
                    Series serie = activity.series;
                    if (activity.mediaRepository.isSeriesSaved(Integer.parseInt(serie.getId()))) {
                        Timber.Forest.d("Removido da Minha Lista", new Object[0]);
                        SerieDetailViewModel viewModel = activity.serieDetailViewModel;
                        Objects.requireNonNull(viewModel);
                        Timber.Forest.d("Serie Removed From Watchlist");
                        // SerieDetailAction with 1 performs the removal on an io thread. Its
                        // disposable is added to the view model's compositeDisposable.
                        viewModel.compositeDisposable.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new SerieDetailAction(viewModel, serie, 1)).subscribeOn(Schedulers.io()).subscribe());
                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        // Custom toast: custom_toast is inflated with the activity's
                        // custom_toast_layout view as parent. It is shown at the bottom, offset
                        // 100 px from the edge, for LENGTH_LONG.
                        View toastView = activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) (activity.findViewById(R.id.custom_toast_layout)));
                        ((TextView) (toastView.findViewById(R.id.txtvw))).setText("Removido da Minha lista");
                        Toast toast = new Toast(activity.getApplicationContext());
                        toast.setGravity(80, 0, 100);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(toastView);
                        toast.show();
                    } else {
                        Timber.Forest.d("Adicionado à Minha lista", new Object[0]);
                        SerieDetailViewModel viewModel = activity.serieDetailViewModel;
                        Objects.requireNonNull(viewModel);
                        Timber.Forest.d("Serie Added To Watchlist");
                        // Action 0 is the matching add, run on the same io scheduler.
                        viewModel.compositeDisposable.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new SerieDetailAction(viewModel, serie, 0)).subscribeOn(Schedulers.io()).subscribe());
                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        View toastView = activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) (activity.findViewById(R.id.custom_toast_layout)));
                        ((TextView) (toastView.findViewById(R.id.txtvw))).setText("Adicionado à Minha Lista");
                        Toast toast = new Toast(activity.getApplicationContext());
                        toast.setGravity(80, 0, 100);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(toastView);
                        toast.show();
                    }
                }
                return;
            }
            case 3: {
                SerieDetailsActivity activity = this.activity;
                Media media = this.media;
                Objects.requireNonNull(activity);
                // With no trailer URL, the trailer_not_found toast is shown and nothing plays.
                if (media.getTrailerUrl() == null) {
                    View toastView = activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) (activity.findViewById(R.id.custom_toast_layout)));
                    ((TextView) (toastView.findViewById(R.id.txtvw))).setText(activity.getString(R.string.trailer_not_found));
                    Toast toast = new Toast(activity.getApplicationContext());
                    toast.setGravity(80, 0, 100);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    String trailerUrl = media.getTrailerUrl();
                    String originalName = media.getOriginalName();
                    String backdropPath = media.getBackdropPath();
                    String trailerType = media.getTrailerType();
                    // Warn before playing when only Wi-Fi playback is allowed
                    if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileDataConnected(activity)) {
                        // The warning replaces playback, so nothing starts on this click.
                        DialogHelper.showWifiWarning(activity);
                    } else {
                        Tools.startTrailer(activity, trailerUrl, originalName, backdropPath, activity.settingsManager, trailerType);
                    }
                }
                return;
            }
            default: {
                SerieDetailsActivity activity = this.activity;
                Media media = this.media;
                Objects.requireNonNull(activity);
                // An ACTION_SEND text/plain intent, started directly without Intent.createChooser.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // The message combines the series name, the app name from settings, a series link
                // ending in the media id, and the Android install link from settings. The parsed
                // Uri values are joined into the text through their toString.
                bundle.putString("android.intent.extra.TEXT",
                        "Que tal  \'" + media.getName() + "\' para assistir? Somente na " + activity.settingsManager.getSettings().getAppName() + "  você assiste sem pagar nada. Assista agora pelo link: " + Uri.parse("https://streaming-app.example/series/" + media.getId()) + " -  Caso você não tenha o app. Instale por esse link: " + Uri.parse(activity.settingsManager.getSettings().getAppUrlAndroid()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                activity.startActivity(intent);
                break;
            }
        }

    }
}
