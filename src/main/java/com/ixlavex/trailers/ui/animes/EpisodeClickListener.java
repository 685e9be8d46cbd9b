/*
 * Handles a tap on an episode entry in one of three ways, chosen by the mode fixed when the
 * listener is built. Mode 0 passes the episode and its position straight to the holder. Mode 1
 * runs the download flow. It checks the settings switch and storage permission, builds a Download
 * record on the shared adapter, then starts, refuses or routes to ad unlock depending on the
 * download policy and the user's premium state. Any other mode opens a bottom-anchored detail
 * dialog whose buttons and live resume progress all reach back into the same holder and adapter.
 */
package com.ixlavex.trailers.ui.animes;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.my.target.SharedHostClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Download;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.DialogHelper;

/**
 * One instance is bound per view and mode, so each clickable element of an episode row carries its
 * own copy of the episode, position and mode.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    /**
     * Gives access to the adapter, whose context, settings, user data, repository and shared
     * download field every branch reads or writes.
     */
    public final EpisodeAdapter.AnimeDetailsActions holder;
    public final Episode episode;
    public final int position;
    /**
     * Selects the behaviour in onClick: 0 forwards the click, 1 downloads, and every other value
     * shows the dialog.
     */
    public final int mode;

    /**
     * Stores its arguments only; nothing is checked, so a null holder or episode fails later, on
     * click.
     */
    public EpisodeClickListener(EpisodeAdapter.AnimeDetailsActions holder,
                                Episode episode,
                                int position,
                                int mode) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // The download branch declares a local String named mode, which hides this field inside
        // that branch after its declaration.
        switch (mode) {

            case 0:
                holder.onEpisodeClick(episode, position);
                break;

            // =========================
            // DOWNLOAD
            // =========================
            case 1:

                EpisodeAdapter adapter = holder.adapter;

                // Only a setting value of exactly 1 enables downloads; any other value shows the
                // download-disabled message.
                if (adapter.settingsManager.getSettings().getEnableDownload() == 1) {

                    if (ContextCompat.checkSelfPermission(
                            adapter.context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED) {

                        // This branch only asks for permission, with request code 0, and starts no
                        // download, so the user must tap again once access is granted. The cast
                        // requires the adapter's context to be an AnimeDetailsActivity.
                        ActivityCompat.requestPermissions(
                                (AnimeDetailsActivity) adapter.context,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                0
                        );

                    } else {

                        // The preparation runs only while the adapter's prepared flag is false.
                        if (!adapter.prepared) {
                            holder.prepare();
                            adapter.prepare();
                        }

                        // The record is written to the adapter's download field and replaces any
                        // earlier one. The episode id fills both id arguments. The title is built
                        // by plain concatenation: anime "Show", season 2, episode 5, name "Start"
                        // gives "Show : S02E5 : Start", while season 12 gives "S012".
                        adapter.download = new Download(
                                String.valueOf(episode.getId()),
                                String.valueOf(episode.getId()),
                                episode.getImageUrl(),
                                adapter.animeName
                                        + " : S0"
                                        + adapter.seasonNumber
                                        + "E"
                                        + episode.getEpisodeNumber()
                                        + " : "
                                        + episode.getName(),
                                episode.getLink()
                        );

                        String mode = adapter.settingsManager.getSettings().getDefaultDownloadsOptions();

                        // The policy names are compared case-sensitively. A policy matching none
                        // of the three strings falls through, and nothing happens after the record
                        // is built.
                        if ("Free".equals(mode)) {
                            EpisodeAdapter.startDownload(adapter, episode);
                        }
                        else if ("PremuimOnly".equals(mode)) {

                            // Both premium branches behave the same way. A download starts when
                            // premium equals 1 and the account type is 0 or 1, and otherwise the
                            // premium-required dialog is shown.
                            if (adapter.accountType == 1 &&
                                    adapter.userManager.getUserProfile().getPremium() == 1) {
                                adapter.prepare();
                                EpisodeAdapter.startDownload(adapter, episode);
                            }
                            else if (adapter.accountType == 0 &&
                                    adapter.userManager.getUserProfile().getPremium() == 1) {
                                adapter.prepare();
                                EpisodeAdapter.startDownload(adapter, episode);
                            }
                            else {
                                DialogHelper.showPremiumRequired(adapter.context);
                            }
                        }
                        else if ("WithAdsUnlock".equals(mode)) {

                            // Same premium test as above, but a non-premium user is offered the ad
                            // unlock. The false flag is passed through to the holder.
                            if (adapter.accountType == 1 &&
                                    adapter.userManager.getUserProfile().getPremium() == 1) {
                                adapter.prepare();
                                EpisodeAdapter.startDownload(adapter, episode);
                            }
                            else if (adapter.accountType == 0 &&
                                    adapter.userManager.getUserProfile().getPremium() == 1) {
                                adapter.prepare();
                                EpisodeAdapter.startDownload(adapter, episode);
                            }
                            else {
                                holder.unlockWithAds(episode, position, false);
                            }
                        }
                    }

                } else {
                    DialogHelper.showMessage(
                            adapter.context,
                            adapter.context.getString(R.string.download_disabled)
                    );
                }

                break;

            // =========================
            // EPISODE DIALOG
            // =========================
            default:

                // The dialog is built anew on every tap, and its views are looked up through the
                // dialog. Every id below must therefore exist in dialog_mini_play, or the later
                // calls on a null view throw.
                Dialog dialog = new Dialog(holder.adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_mini_play);
                dialog.setCancelable(true);

                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT)
                );
                dialog.getWindow().getAttributes().windowAnimations =
                        R.style.AlertDialogStyle;

                WindowManager.LayoutParams layoutParams =
                        new WindowManager.LayoutParams();

                // Starts from the window's current attributes so that only the gravity and size
                // set below change.
                layoutParams.copyFrom(
                        dialog.getWindow().getAttributes()
                );

                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                TextView textViewNextReleaseDate =
                        dialog.findViewById(R.id.text_view_video_next_release_date);

                TextView textViewNextOverview =
                        dialog.findViewById(R.id.text_overview_label);

                AppCompatRatingBar ratingBar =
                        dialog.findViewById(R.id.rating_bar);

                TextView movieRating =
                        dialog.findViewById(R.id.view_movie_rating);

                ImageView imageView =
                        dialog.findViewById(R.id.next_cover_media);

                ProgressBar progressResume =
                        dialog.findViewById(R.id.resume_progress_bar);

                TextView resumeTitle =
                        dialog.findViewById(R.id.epResumeTitle);

                TextView season =
                        dialog.findViewById(R.id.mseason);

                TextView time =
                        dialog.findViewById(R.id.mtime);

                TextView timeRemaining =
                        dialog.findViewById(R.id.timeRemaning);

                LinearLayout resumePlayLayout =
                        dialog.findViewById(R.id.resumePlayProgress);

                LinearLayout resumePlayProgress =
                        dialog.findViewById(R.id.resumeLinear);

                LinearLayout playButton =
                        dialog.findViewById(R.id.PlayButtonIcon2);

                LinearLayout download =
                        dialog.findViewById(R.id.mostrarDownload);

                // Because download and download1 use the same id, they are one view. It gets this
                // listener and is made visible further down.
                download.setOnClickListener(new SharedHostClickListener(holder));

                TextView year =
                        dialog.findViewById(R.id.myear);

                LinearLayout report =
                        dialog.findViewById(R.id.mostrarReport);

                LinearLayout download1 =
                        dialog.findViewById(R.id.mostrarDownload);

                LinearLayout report1 =
                        dialog.findViewById(R.id.mostrarReport);

                LinearLayout play =
                        dialog.findViewById(R.id.PlayButtonIcon);

                // Both dialog actions share one listener class. The trailing argument picks the
                // action: 0 for the visible play button and 1 for report. The dialog is passed so
                // the action can close it.
                playButton.setOnClickListener(
                        new EpisodeActionClickListener(
                                holder,
                                episode,
                                position,
                                dialog,
                                0
                        )
                );

                report.setOnClickListener(
                        new EpisodeActionClickListener(
                                holder,
                                episode,
                                position,
                                dialog,
                                1
                        )
                );

                // Of the two play controls, only the one given a listener is left visible.
                play.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                download1.setVisibility(View.VISIBLE);
                report1.setVisibility(View.VISIBLE);

                // =========================
                // RESUME LOGIC
                // =========================
                final LiveData resumeLive = holder.adapter.repository
                        .getResumeLive(episode.getId());
                // The observer writes into the progress bar, the text for time remaining and the
                // two resume layouts as the stored resume data changes.
                final ResumeProgressObserver resumeObserver = new ResumeProgressObserver(
                        holder,
                        episode,
                        progressResume,
                        resumePlayLayout,
                        timeRemaining,
                        resumePlayProgress
                );
                // Observing with the activity as the lifecycle owner keeps updates flowing while
                // the activity is active, even after this dialog closes.
                resumeLive.observe(
                        (AnimeDetailsActivity) holder.adapter.context,
                        resumeObserver
                );
                // Removing the observer on dismiss stops it from writing into views of a dialog
                // that is no longer shown. Each opening of the dialog adds and later removes its
                // own observer.
                dialog.setOnDismissListener(d -> resumeLive.removeObserver(resumeObserver));

                textViewNextReleaseDate.setText(episode.getName());

                // The rating string is parsed and halved, so "8.4" shows as 4.2 on the bar. A
                // rating that isn't numeric makes parseFloat throw, and the dialog is then never
                // shown.
                ratingBar.setRating(
                        Float.parseFloat(episode.getRating()) / 2
                );

                movieRating.setText(
                        String.valueOf(episode.getRating())
                );

                resumeTitle.setText(episode.getName());

                // With season 3 this reads "3° - Temporada".
                season.setText(
                        holder.adapter.seasonNumber + "° - Temporada"
                );

                time.setText(
                        holder.adapter.mediaInfo.getRuntime()
                );

                year.setText(
                        String.valueOf(holder.adapter.mediaInfo.getYear())
                );

                // This text replaces the plain name set above: episode 5 named "Start" shows "EP:
                // 5 - Start".
                textViewNextReleaseDate.setText(
                        "EP: " + episode.getEpisodeNumber() + " - " + episode.getName()
                );

                textViewNextOverview.setText(
                        episode.getOverview()
                );

                // Caches both the original and transformed images on disk, so reopening the dialog
                // for the same episode can skip the network.
                ImageLoader
                        .with(holder.adapter.context)
                        .load(episode.getImageUrl())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);

                // The close button is the only explicit dismiss control. Because the dialog is
                // cancelable, back also closes it, and both paths trigger the observer removal.
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(
                                new DismissDialogListener(dialog, 8)
                        );

                dialog.show();
                // The size and gravity are applied only after show(), once the dialog's window is
                // displayed. Until then the window keeps the attributes it had before.
                dialog.getWindow().setAttributes(layoutParams);

                break;
        }
    }
}
