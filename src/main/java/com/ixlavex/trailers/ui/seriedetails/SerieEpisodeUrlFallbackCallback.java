/*
 * Follows the same flow as the stream callback but ends in onLoadStreamFallback. A single-quality
 * result is played from its first source at once, and a multi-quality result asks for a pick in a
 * cancellable dialog. A null list or a resolver error shows a short toast, and a cancelled dialog
 * loads nothing.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.Season;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the sources resolved for a link picked from a series season list and plays the chosen one in the app's player.
 */
public class SerieEpisodeUrlFallbackCallback implements SupportedHostsResolver.ResolveCallback {
    public final EpisodeAdapter adapter;
    public final Season season;
    public final List<Episode> episodes;
    public final int index;

    public SerieEpisodeUrlFallbackCallback(EpisodeAdapter adapter, Season season, List<Episode> episodes, int index) {
        this.adapter = adapter;
        this.season = season;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onResult(ArrayList<VideoSource> sources, boolean multipleQualities) {
        // A null list fails this test whatever the flag is, so every null result reaches the toast
        // branch below.
        if (!multipleQualities && sources != null) {
            adapter.onLoadStreamFallback(season, sources.get(0).url, episodes.get(index));
        } else if (sources == null) {
            Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // labels[i] comes from sources.get(i), keeping dialog rows and sources aligned: with
            // three sources, tapping the second row (which = 1) loads sources.get(1).url.
            CharSequence[] labels = new CharSequence[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                labels[i] = sources.get(i).label;
            }
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, (dialog, which) -> adapter.onLoadStreamFallback(season, sources.get(which).url, episodes.get(index)))
                    .show();
        }
    }

    @Override
    public void onError() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
