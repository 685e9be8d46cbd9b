/*
 * Handles the clicks on the anime details screen, one instance per button, with its behaviour
 * fixed by the action code given at construction. Each branch of onClick works through the
 * activity's public fields: its session and settings managers, view model, repositories, binding
 * and the isFavorite flag, which the favorites branch both reads and rewrites. The comments branch
 * builds a full-width, bottom-anchored dialog whose observers of the view model's paged items live
 * until it is dismissed. The report branch hands submission to a rewarded-ad listener, and the
 * share and trailer branches only launch other screens.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.ui.comments.CommentsAdapter;
import com.ixlavex.trailers.ui.viewmodels.AnimeDbAction;
import com.ixlavex.trailers.ui.viewmodels.AnimeViewModel;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.NetworkUtils;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class AnimeDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AnimeDetailsClickListener(AnimeDetailsActivity activity, Media media, int action) {
        this.action = action;
        this.activity = activity;
        this.media = media;
    }

    // 0: comments, 1: share, 2: report, 3: play, anything else: favorites / watchlist
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // No access token counts as signed out, so instead of the dialog a long snackbar
                // carrying the snackbar_login layout is shown, with its tv_undo view wired to
                // SharedItemClickListener.
                if (activity.sessionManager.getTokens().getAccessToken() == null) {
                    Snackbar snackbar = Snackbar.make(activity.binding.coordinatorLayout, "", Snackbar.LENGTH_LONG);
                    View v = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    View view2 = snackbar.getView();
                    // The default snackbar background is made transparent and, two lines on, its
                    // padding is zeroed, so only the inflated layout shows, edge to edge.
                    view2.setBackgroundColor(Color.TRANSPARENT);
                    Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackBarView.setPadding(0, 0, 0, 0);
                    View bt = v.findViewById(R.id.tv_undo);
                    bt.setOnClickListener(new SharedItemClickListener(
                            activity, snackbar
                    ));
                    // Index 0 places the custom view ahead of the snackbar's own children.
                    snackBarView.addView(v, 0);
                    snackbar.show();
                } else {
                    // The media id must be numeric: it goes through Integer.parseInt for the first
                    // page load and again after each deletion, and a non-numeric id throws
                    // NumberFormatException.
                    String str_id = media.getId();
                    // Each opening replaces the activity's comments adapter with a new one, so the
                    // deletion listener set below belongs to this dialog.
                    activity.commentsManager = new CommentsAdapter();
                    Dialog commentsDialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                    // setContentView.
                    commentsDialog.requestWindowFeature(1);
                    commentsDialog.setContentView(R.layout.dialog_comments);
                    commentsDialog.setCancelable(false);
                    commentsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams commentsLayoutParams = new WindowManager.LayoutParams();
                    // Starts from the dialog's current attributes so only size and gravity change:
                    // -1 is MATCH_PARENT for both sides and 80 is Gravity.BOTTOM.
                    commentsLayoutParams.copyFrom(commentsDialog.getWindow().getAttributes());
                    commentsLayoutParams.width = -1;
                    commentsLayoutParams.height = -1;
                    commentsLayoutParams.gravity = 80;
                    RecyclerView postList = commentsDialog.findViewById(R.id.rv_comments);
                    postList.setHasFixedSize(true);
                    postList.setNestedScrollingEnabled(false);
                    // Orientation 1 is vertical and the list is not reversed; the decoration below
                    // adds 0 dp spacing in a single column.
                    postList.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    postList.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(activity, 0), true));
                    MediaObserver deleteObserver = new MediaObserver(activity, 4);
                    // After a successful delete, the first page is reloaded for the same id and
                    // the live data is observed again with a MediaObserver built with code 4; a
                    // false result changes nothing.
                    activity.commentsManager.deletedListener = deleted -> { if (deleted) { activity.animeViewModel.loadPagedItems(Integer.parseInt(str_id)); activity.animeViewModel.pagedItemsLiveData.observe(activity, deleteObserver); } };
                    TextView tv_total_comment = commentsDialog.findViewById(R.id.comment_total);
                    FloatingActionButton add_comment = commentsDialog.findViewById(R.id.add_comment_btn);
                    EditText msg = commentsDialog.findViewById(R.id.comment_message);
                    LinearLayout no_comment_found = commentsDialog.findViewById(R.id.no_comment_found);
                    // The load starts before the observer is added, but LiveData hands its latest
                    // value to an observer once it becomes active, so the first page still reaches
                    // CommentsObserver.
                    activity.animeViewModel.loadPagedItems(Integer.parseInt(str_id));
                    CommentsObserver commentsObserver = new CommentsObserver(activity, postList,
                            no_comment_found, tv_total_comment, add_comment, msg, str_id);
                    // Registered with the activity as lifecycle owner, so it is also dropped when
                    // the activity is destroyed, not only when the dialog is dismissed.
                    activity.animeViewModel.pagedItemsLiveData.observe(activity, commentsObserver);
                    // The dialog's observers (its list, deletions and post refreshes) go with it.
                    commentsDialog.setOnDismissListener(d -> activity.animeViewModel.pagedItemsLiveData.removeObservers(activity));
                    // The full-width bottom params are applied only after show; the show and
                    // setAttributes pair is repeated at the end of the branch with the same
                    // values.
                    commentsDialog.show();
                    commentsDialog.getWindow().setAttributes(commentsLayoutParams);
                    // setCancelable(false) leaves the dialog open on back presses, so this close
                    // button, handled by DismissDialogListener with code 2, is how the user leaves
                    // it, and dismissal then removes the observers.
                    commentsDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(commentsDialog, 2));
                    commentsDialog.show();
                    commentsDialog.getWindow().setAttributes(commentsLayoutParams);
                }
                return;
            }
            case 1: {
                // Builds a plain-text ACTION_SEND intent whose EXTRA_TEXT is a Portuguese
                // invitation naming the title and app name, with a share link made from the media
                // id and the Android install link taken from the config manager.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                bundle.putString("android.intent.extra.TEXT",
                        "Que tal  '" + media.getTitle() + "' para assistir? Somente na "
                        + activity.settingsManager.getSettings().getAppName()
                        + "  voc\u00ea assiste sem pagar nada. Assista agora pelo link: "
                        + Uri.parse("https://media-share.example/series/" + media.getId())
                        + " -  Caso voc\u00ea n\u00e3o tenha o app. Instale por esse link: "
                        + Uri.parse(activity.configManager.getSettings().getAppUrlAndroid()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                activity.startActivity(intent);
                return;
            }
            case 2: {
                // The report dialog shows the media's title and poster, full width at the bottom
                // like the comments dialog, and back presses do not close it.
                String title = media.getTitle();
                String posterPath = media.getPosterPath();
                Dialog reportDialog = new Dialog(activity);
                reportDialog.requestWindowFeature(1);
                reportDialog.setContentView(R.layout.dialog_report);
                reportDialog.setCancelable(false);
                reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams reportLayoutParams = new WindowManager.LayoutParams();
                reportLayoutParams.copyFrom(reportDialog.getWindow().getAttributes());
                reportLayoutParams.gravity = 80;
                reportLayoutParams.width = -1;
                reportLayoutParams.height = -1;
                EditText reportText = reportDialog.findViewById(R.id.et_post);
                TextView titleView = reportDialog.findViewById(R.id.movietitle);
                ImageView posterView = reportDialog.findViewById(R.id.image_movie_poster);
                titleView.setText(title);
                UiUtils.loadImage(activity, posterView, posterPath);
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(reportDialog, 0));
                // Submission goes to RewardedAdClickListener, which is given the text box itself
                // rather than its current text, plus the title and the dialog.
                reportDialog.findViewById(R.id.view_report).setOnClickListener(
                        new RewardedAdClickListener(activity, reportText, title, reportDialog));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(reportLayoutParams);
                // A view keeps one click listener, so this DismissDialogListener with code 1
                // replaces the one with code 0 set before show.
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(reportDialog, 1));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(reportLayoutParams);
                return;
            }
            case 3: {
                String trailerUrl = media.getTrailerUrl();
                String originalName = media.getOriginalName();
                String backdropPath = media.getBackdropPath();
                String mediaType = String.valueOf(media.getMediaType());
                // Optionally warn instead of playing when not on Wi-Fi
                if (activity.preferences.getBoolean("wifi_check", false)
                        && NetworkUtils.isOnMobileData(activity)) {
                    DialogHelper.showWifiWarning(activity);
                } else {
                    UiUtils.startTrailer(activity, trailerUrl, originalName, backdropPath,
                            activity.settingsManager, mediaType);
                }
                return;
            }
            default: {
                // Online favorites when enabled and signed in, local watchlist otherwise
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1
                        && activity.sessionManager.getTokens().getAccessToken() != null) {
                    // activity.isFavorite picks remove or add and is flipped, together with the
                    // button icon, right after subscribing without waiting for the request;
                    // RemoveFromListObserver or MyListToggleObserver receive the outcome.
                    if (activity.isFavorite) {
                        // The call runs on the io scheduler and its result comes back on the main
                        // thread, and cache() shares that one upstream run among subscribers.
                        activity.movieRepository.primaryApi.removeAnimeFromFavorites(media.getId()).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new RemoveFromListObserver(activity));
                        activity.isFavorite = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        AuthRepository authRepository = activity.movieRepository;
                        String id = media.getId();
                        authRepository.primaryApi.addAnimeToFavorites(id).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MyListToggleObserver(activity));
                        activity.isFavorite = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    Animes anime = activity.anime;
                    // Membership is looked up in the local repository by the anime's id, which
                    // must parse as an integer, instead of being taken from isFavorite.
                    if (activity.animeRepository.isFavorite(Integer.parseInt(anime.getId()))) {
                        String message = activity.getString(R.string.remove_watch_list);
                        Object[] args = new Object[0];
                        Timber.Tree logger = Timber.Forest;
                        logger.d(message, args);
                        AnimeViewModel viewModel = activity.animeViewModel;
                        logger.d("Anime Removed From Watchlist");
                        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
                        // AnimeDbAction gets code 1 on this remove path and 0 on the add path; it
                        // runs on the io scheduler inside the view model's CompositeDisposable, so
                        // clearing that disposable cancels a pending write.
                        AnimeDbAction dbAction = new AnimeDbAction(viewModel, anime, 1);
                        disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(dbAction)
                                .subscribeOn(Schedulers.io()).subscribe());
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(activity, "Removido da Minha Lista", Toast.LENGTH_SHORT).show();
                        // Only removal notifies watchListHelper; the add branch below has no
                        // matching call.
                        activity.watchListHelper.onAnimeRemoved(anime);
                    } else {
                        String message = activity.getString(R.string.remove_watch_list);
                        Object[] args = new Object[0];
                        Timber.Tree logger = Timber.Forest;
                        logger.d(message, args);
                        AnimeViewModel viewModel = activity.animeViewModel;
                        logger.d("Anime Added To Watchlist");
                        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
                        // The add path uses code 0, and neither local branch reads or changes
                        // activity.isFavorite.
                        AnimeDbAction dbAction = new AnimeDbAction(viewModel, anime, 0);
                        disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(dbAction)
                                .subscribeOn(Schedulers.io()).subscribe());
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, "Adicionado \u00e0 Minha Lista", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
