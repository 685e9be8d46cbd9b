/*
 * Receives the streams that SupportedHostsResolver extracts for an episode video and starts
 * playback through the episode row's holder. With several streams it shows a dialog of their
 * labels, and QualityClickListener plays the one the user taps. With a single stream it plays the
 * first one directly. The episode, adapter position and video index are carried so the same
 * startPlayback call can be built on either path.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;

import java.util.ArrayList;

public class LinkResolveCallback implements SupportedHostsResolver.ResolveCallback {

    public final PlayerEpisodesAdapter.EpisodeViewHolder listener;
    public final Context context;
    public final Episode episode;
    public final int position;
    /**
     * Selects the entry of episode.getVideos() that is passed to startPlayback together with the
     * resolved URL.
     */
    public final int episodeIndex;

    public LinkResolveCallback(PlayerEpisodesAdapter.EpisodeViewHolder listener, Context context, Episode episode, int position, int episodeIndex) {
        this.listener = listener;
        this.context = context;
        this.episode = episode;
        this.position = position;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onResult(ArrayList<VideoSource> sources, boolean hasMultiple) {

        if (hasMultiple) {
            if (sources != null) {

                // Labels keep source order, so dialog item i matches sources index i when
                // QualityClickListener reads it back. For example, labels 720p and 1080p become
                // items 0 and 1.
                CharSequence[] qualities = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    qualities[i] = sources.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);

                builder.setTitle(context.getString(R.string.select_qualities));
                // Cancelling the dialog starts no playback.
                builder.setCancelable(true);
                ArrayList finalSources = sources;
                builder.setItems(qualities, new QualityClickListener(this, episode, finalSources, position, episodeIndex));
                builder.show();
            } else {
                // A null list with the multiple flag set only shows a short toast.
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Single-stream path: the first source's URL is played, so the list must hold at least
            // one item here.
            listener.startPlayback(episode, sources.get(0).url, position, episode.getVideos().get(episodeIndex));
        }
    }

    @Override
    public void onError() {
        // Resolution errors only show a toast; nothing is played.
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
