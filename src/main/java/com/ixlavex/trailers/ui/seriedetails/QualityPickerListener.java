/*
 * Resolver callback for one episode option that passes the resolver's output back to
 * EpisodeAdapter. The chosen source URL and the EpisodeItem at position in episodeOptions go to
 * playEpisode, either directly or, when a list of labelled qualities is shown, through a
 * DialogItemClickListener.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.ui.animes.DialogItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the resolved sources for one episode option. Several sources open a quality picker; a
 * single result plays at once through playEpisode.
 */
public class QualityPickerListener implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
        public final EpisodeAdapter activity;
        public final Episode episode;
        public final List episodeOptions;
        public final int position;

        public QualityPickerListener(EpisodeAdapter activity, Episode episode, List episodeOptions, int position) {
            this.activity = activity;
            this.episode = episode;
            this.episodeOptions = episodeOptions;
            this.position = position;
        }

        @Override
        public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, boolean isMultiple) {
            // The isMultiple flag, not the list size, picks the path. When it is false only
            // sources.get(0) is used, even if more entries exist, and a null or empty list throws.
            if (isMultiple) {
                // A null list with isMultiple set only shows a short "NULL" toast; no picker opens
                // and nothing plays.
                if (sources == null) {
                    Toast.makeText(this.activity.context, "NULL", Toast.LENGTH_SHORT).show();
                } else {
                    // Labels are built in source order, so tapped item i corresponds to
                    // sources.get(i). For example, two sources labelled 720p and 1080p appear in
                    // that order.
                    CharSequence[] items = new CharSequence[sources.size()];
                    for (int i = 0; i < sources.size(); i++) {
                        items[i] = sources.get(i).label;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context, R.style.MyAlertDialogTheme);
                    builder.setTitle(activity.context.getString(R.string.select_qualities));
                    builder.setCancelable(true);
                    // The item listener receives this callback, the episode, the full source list,
                    // the options and the position, so it can act on whichever index is tapped.
                    DialogInterface.OnClickListener dialog = new DialogItemClickListener(
                            this, episode, sources, episodeOptions, position);
                    builder.setItems(items, dialog);
                    builder.show();
                }
            }
           else {
                this.activity.playEpisode(
                        this.episode,
                        sources.get(0).url,
                        (EpisodeItem) this.episodeOptions.get(this.position));
            }
        }

        @Override
        public void onError() {
            // A resolver failure only shows a short toast and plays nothing.
            Toast.makeText(this.activity.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }
