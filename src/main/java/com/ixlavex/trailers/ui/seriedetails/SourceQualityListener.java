/*
 * Resolver callback for one episode option with the same logic as QualityPickerListener. When
 * several qualities are flagged, a labelled picker is shown whose choice is handled by
 * DialogItemClickListener. Otherwise the first source's URL and the EpisodeItem at position go
 * straight to EpisodeAdapter.playEpisode.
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

public class SourceQualityListener implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
        public final EpisodeAdapter activity;
        public final Episode episode;
        public final List episodeOptions;
        public final int position;

        public SourceQualityListener(EpisodeAdapter activity, Episode episode, List episodeOptions, int position) {
            this.activity = activity;
            this.episode = episode;
            this.episodeOptions = episodeOptions;
            this.position = position;
        }

        @Override
        public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, boolean isMultiple) {
            // The branch depends on isMultiple rather than the list size. The single path reads
            // sources.get(0), so it needs at least one non-null entry.
            if (isMultiple) {
                // A null list with isMultiple set ends with a "NULL" toast and no playback.
                if (sources == null) {
                    Toast.makeText(this.activity.context, "NULL", Toast.LENGTH_SHORT).show();
                } else {
                    // Labels follow source order, so a picked index points back to the same
                    // VideoSource. For example, three sources give three rows, with index 2 being
                    // the third source.
                    CharSequence[] items = new CharSequence[sources.size()];
                    for (int i = 0; i < sources.size(); i++) {
                        items[i] = sources.get(i).label;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context, R.style.MyAlertDialogTheme);
                    builder.setTitle(activity.context.getString(R.string.select_qualities));
                    builder.setCancelable(true);
                    // The item listener is built with this callback and the whole source list, so
                    // it can resolve the tapped index itself.
                    DialogInterface.OnClickListener dialog = new DialogItemClickListener(
                            this, episode, sources, episodeOptions, position);
                    builder.setItems(items, dialog);
                    builder.show();
                }
            }
           else {
                // The EpisodeItem passed to playEpisode comes from episodeOptions at position; an
                // index outside that list throws.
                this.activity.playEpisode(
                        this.episode,
                        sources.get(0).url,
                        (EpisodeItem) this.episodeOptions.get(this.position));
            }
        }

        @Override
        public void onError() {
            // Resolve errors end with a short "Error" toast and nothing is played.
            Toast.makeText(this.activity.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }
