/*
 * Click handler for an episode row, with three behaviours chosen by the action id. Action 0
 * forwards the tap to handleEpisodeClick, and action 1 runs the download flow. Any other value
 * builds a full-window, bottom-anchored dialog with the episode's still, rating, season, year and
 * overview, plus play, resume, trailer, report and download controls. The download flow checks
 * three things in order: the download switch in settings, the storage permission, then the
 * configured access mode. The dialog's controls hand off to MiniPlayDialogClickListener or
 * SharedHostClickListener, and resume progress is observed only while the dialog is open.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.my.target.SharedHostClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.animes.ResumeProgressObserver;
import com.ixlavex.trailers.ui.library.ImageLoader;

import java.util.Objects;
import com.ixlavex.trailers.ui.search.DialogDismissClickListener;
import com.ixlavex.trailers.util.DialogHelper;

public final class MiniPlayClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 forwards the click, 1 downloads, and every other value
     * opens the details dialog.
     */
    public final int action;
    public final EpisodeAdapter.SerieDetailsActions serieDetailsActions;
    public final Episode episode;
    public final int position;

    public MiniPlayClickListener(EpisodeAdapter.SerieDetailsActions serieDetailsActions, Episode episode, int position, int action) {
        this.action = action;
        this.serieDetailsActions = serieDetailsActions;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Both the episode and its adapter position are passed on, so the receiver can
                // identify the row.
                serieDetailsActions.handleEpisodeClick(this.episode, position);
                return;
            case 1:
                {
                    // Download: requires storage permission, then checks the configured download access
                    EpisodeAdapter.SerieDetailsActions actions = serieDetailsActions;
                    Episode episode = this.episode;
                    int position = this.position;
                    // Downloads run only when getEnableDownload() is exactly 1. Any other value
                    // shows the download-disabled warning and stops.
                    if (actions.adapter.settingsManager.getSettings().getEnableDownload() == 1) {
                        // When the permission is missing, this branch only requests it with
                        // request code 0 and returns without downloading.
                        if (ContextCompat.checkSelfPermission(actions.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE")
                                != PackageManager.PERMISSION_GRANTED) {
                            // The cast requires the adapter's context to be a
                            // SerieDetailsActivity; any other context throws ClassCastException.
                            ActivityCompat.requestPermissions((SerieDetailsActivity) actions.adapter.context,
                                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                        } else {
                            String access = actions.adapter.settingsManager.getSettings().getDefaultDownloadsOptions();
                            // The access-mode string is compared exactly and case-sensitively. A
                            // null value, or one matching none of "Free", "PremuimOnly" or
                            // "WithAdsUnlock", leaves the tap with no effect.
                            if ("Free".equals(access)) {
                                EpisodeAdapter.downloadEpisode(actions.adapter, episode);
                            } else if ("PremuimOnly".equals(access)) {
                                EpisodeAdapter adapter = actions.adapter;
                                // The two checks together let any premium profile with userStatus
                                // 0 or 1 download. For example, userStatus 1 with premium 1
                                // downloads, while userStatus 2 with premium 1, or premium 0,
                                // reaches the premium warning.
                                if (adapter.userStatus == 1 && adapter.authManager.getUserProfile().getPremium() == 1) {
                                    Objects.requireNonNull(actions.adapter);
                                    EpisodeAdapter.downloadEpisode(actions.adapter, episode);
                                } else {
                                    EpisodeAdapter adapter2 = actions.adapter;
                                    if (adapter2.userStatus == 0 && adapter2.authManager.getUserProfile().getPremium() == 1) {
                                        Objects.requireNonNull(actions.adapter);
                                        EpisodeAdapter.downloadEpisode(actions.adapter, episode);
                                    } else {
                                        DialogHelper.showPremiumWarning(actions.adapter.context);
                                    }
                                }
                            } else if ("WithAdsUnlock".equals(access)) {
                                // Uses the same premium test as PremuimOnly, but users who fail it
                                // are offered showAdsUnlock(episode, position, false) instead of a
                                // warning.
                                EpisodeAdapter adapter = actions.adapter;
                                if (adapter.userStatus == 1 && adapter.authManager.getUserProfile().getPremium() == 1) {
                                    Objects.requireNonNull(actions.adapter);
                                    EpisodeAdapter.downloadEpisode(actions.adapter, episode);
                                } else {
                                    EpisodeAdapter adapter2 = actions.adapter;
                                    if (adapter2.userStatus == 0 && adapter2.authManager.getUserProfile().getPremium() == 1) {
                                        Objects.requireNonNull(actions.adapter);
                                        EpisodeAdapter.downloadEpisode(actions.adapter, episode);
                                    } else {
                                        actions.showAdsUnlock(episode, position, false);
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached when downloads are switched off in settings; the message comes
                        // from the download_disabled string resource.
                        Context context = actions.adapter.context;
                        DialogHelper.showWarning(context, context.getString(R.string.download_disabled));
                    }
                    return;
                }
            default:
                {
                    // Episode details dialog with play, trailer, report and download options
                    EpisodeAdapter.SerieDetailsActions actions = serieDetailsActions;
                    Episode episode = this.episode;
                    int position = this.position;
                    // A new dialog is built on every tap, so no view state carries over between
                    // openings.
                    Dialog dialog = new Dialog(actions.adapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_mini_play);
                    dialog.setCancelable(true);
                    // The transparent window background leaves only the layout's own drawing
                    // visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                    // The window attributes are copied, then changed to fill the screen anchored
                    // at the bottom. The result is applied only after show(), at the end of this
                    // branch.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    TextView episodeTitle = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                    TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
                    RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
                    TextView movieRating = (TextView) dialog.findViewById(R.id.view_movie_rating);
                    ImageView cover = (ImageView) dialog.findViewById(R.id.next_cover_media);
                    ProgressBar resumeProgressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
                    TextView resumeTitle = (TextView) dialog.findViewById(R.id.epResumeTitle);
                    TextView season = (TextView) dialog.findViewById(R.id.mseason);
                    TextView time = (TextView) dialog.findViewById(R.id.mtime);
                    TextView timeRemaining = (TextView) dialog.findViewById(R.id.timeRemaning);
                    LinearLayout resumePlayProgress = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
                    LinearLayout resumeLinear = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
                    LinearLayout playButton = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                    LinearLayout trailerButton = (LinearLayout) dialog.findViewById(R.id.verTrailer);
                    ((LinearLayout) dialog.findViewById(R.id.mostrarDownload)).setOnClickListener(new SharedHostClickListener(actions));
                    TextView year = (TextView) dialog.findViewById(R.id.myear);
                    LinearLayout reportButton = (LinearLayout) dialog.findViewById(R.id.mostrarReport);
                    LinearLayout downloadButton = (LinearLayout) dialog.findViewById(R.id.mostrarDownload);
                    LinearLayout reportButton2 = (LinearLayout) dialog.findViewById(R.id.mostrarReport);
                    LinearLayout timeLayout = (LinearLayout) dialog.findViewById(R.id.lineaTime);
                    // Each control gets its own MiniPlayDialogClickListener that shares this
                    // dialog, told apart by id: 0 play, 1 time row, 2 trailer, 3 report.
                    playButton.setOnClickListener(new MiniPlayDialogClickListener(actions, episode, position, dialog, 0));
                    timeLayout.setOnClickListener(new MiniPlayDialogClickListener(actions, episode, position, dialog, 1));
                    trailerButton.setOnClickListener(new MiniPlayDialogClickListener(actions, episode, position, dialog, 2));
                    reportButton.setOnClickListener(new MiniPlayDialogClickListener(actions, episode, position, dialog, 3));
                    // All four controls are forced visible, whatever visibility the layout gives
                    // them.
                    playButton.setVisibility(View.VISIBLE);
                    trailerButton.setVisibility(View.VISIBLE);
                    downloadButton.setVisibility(View.VISIBLE);
                    reportButton2.setVisibility(View.VISIBLE);
                    // Resume progress for this episode id is observed with the adapter context
                    // cast to SerieDetailsActivity as owner until the dialog is dismissed. The
                    // observer fills the progress bar and remaining-time views.
                    observeUntilDismissed(actions.adapter.repository.getResumeLive(episode.getId()),
                            (SerieDetailsActivity) actions.adapter.context,
                            new ResumeProgressObserver(actions, episode, resumeProgressBar, resumePlayProgress,
                                    timeRemaining, resumeLinear), dialog);
                    episodeTitle.setText(episode.getName());
                    // The vote average is parsed as a float and halved for the five-star bar, so
                    // "8.4" gives 4.2 stars. A null or non-numeric value throws at parseFloat.
                    ratingBar.setRating(Float.parseFloat(episode.getVoteAverage()) / 2.0F);
                    // The season label is the adapter's seasonNumber followed by a fixed suffix,
                    // so season 2 shows "2° Temporada".
                    season.setText(actions.adapter.seasonNumber + "\u00b0 Temporada");
                    year.setText(String.valueOf(actions.adapter.serie.getYear()));
                    // This second setText replaces the plain name with a numbered label: episode 3
                    // named Pilot shows "Episódio: 3 - Pilot".
                    episodeTitle.setText("Epis\u00f3dio: " + episode.getEpisodeNumber() + " - " + episode.getName());
                    overview.setText(episode.getOverview());
                    // The still is center-cropped into the cover view. DiskCacheStrategy.ALL lets
                    // the image library keep both the downloaded and the transformed image on
                    // disk.
                    ImageLoader.with(actions.adapter.context).load(episode.getStillPath()).centerCrop()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(cover);
                    // Both close buttons dismiss the dialog through DialogDismissClickListener,
                    // with ids 6 and 7. Dismissal also triggers the listener that detaches the
                    // resume observer.
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogDismissClickListener(dialog, 6));
                    dialog.findViewById(R.id.bt_close2)
                            .setOnClickListener(new DialogDismissClickListener(dialog, 7));
                    // The custom layout params are set after show(), so the visible window uses
                    // the full-screen bottom placement built above.
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
        }
    }

    /**
     * Observes liveData with the given owner and removes the observer when the dialog is
     * dismissed, so it stops updating views of a closed dialog. Setting the dismiss listener
     * replaces any earlier one on the dialog. LiveData also drops the observer by itself once the
     * owner is destroyed.
     */
    private static <T> void observeUntilDismissed(final LiveData<T> liveData, LifecycleOwner owner,
                                                  final Observer<? super T> observer, Dialog dialog) {
        liveData.observe(owner, observer);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                liveData.removeObserver(observer);
            }
        });
    }
}
