/*
 * Turns the outcome of host resolution into playback for one latest-episodes row. The resolver's
 * callback either shows an error dialog, asks the user to pick a quality, or plays at once through
 * the holder's static playEpisode. The row holder supplies the context through its adapter, and
 * the episode is handed on with the chosen source URL.
 */
package com.ixlavex.trailers.ui.home.adapters;

import androidx.appcompat.app.AlertDialog;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;

/**
 * Receives the sources resolved for a latest-anime episode's hosted link: with several qualities
 * the user picks one, otherwise the first is played.
 */
public class EpisodeHostResolveListener implements SupportedHostsResolver.ResolveCallback {
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder viewHolder;
    public final LatestEpisodes episode;

    public EpisodeHostResolveListener(LatestEpisodesAdapter.LatestEpisodesViewHolder viewHolder, LatestEpisodes episode) {
        this.viewHolder = viewHolder;
        this.episode = episode;
    }

    @Override
    public void onResult(ArrayList<VideoSource> videos, boolean multipleQualities) {
        // A null or empty list is handled like a failed resolve, so the get(0) and get(which)
        // calls below never run on an empty list.
        if (videos == null || videos.isEmpty()) {
            DialogHelper.showErrorDialog(viewHolder.adapter.context);
            return;
        }
        if (multipleQualities) {
            // The labels keep the list's order, so the index "which" returned by the dialog maps
            // back to the same source in videos.
            CharSequence[] labels = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                labels[i] = videos.get(i).label;
            }
            new AlertDialog.Builder(viewHolder.adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(viewHolder.adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, (dialog, which) -> LatestEpisodesAdapter.LatestEpisodesViewHolder.playEpisode(viewHolder, episode, videos.get(which).url))
                    .show();
        } else {
            // When the flag is false, the first source plays with no dialog, even if the list
            // holds more than one.
            LatestEpisodesAdapter.LatestEpisodesViewHolder.playEpisode(viewHolder, episode, videos.get(0).url);
        }
    }

    @Override
    public void onError() {
        // A resolver error gets the same dialog as an empty result, so the user sees one message
        // for both.
        DialogHelper.showErrorDialog(viewHolder.adapter.context);
    }
}
