/*
 * Receives the result of resolving a video link for a latest-episodes entry and passes a playable
 * URL to the row owner. With several sources, it shows a quality picker whose choice is handled by
 * StreamSelectListener. With one source, it hands the first URL straight to onSourceSelected at
 * position 0. Errors, and a null list in the multi-source case, only show a short toast.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;

import java.util.ArrayList;

import timber.log.Timber;

public class SourceSelectionCallback implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
    public final AnimeListController.AnimeListOwner callback;
    /** The same row holder, under the name the picked-source listeners read. */
    public final AnimeListController.AnimeListOwner viewHolder;
    public final LatestEpisodes episodes;

    public SourceSelectionCallback(AnimeListController.AnimeListOwner callback, LatestEpisodes episodes) {
        this.callback = callback;
        this.viewHolder = callback;
        this.episodes = episodes;
    }

    @Override
    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> videoSources, boolean multipleSources) {
        if (multipleSources) {
            if (videoSources != null) {
                // Dialog items are the source labels in list order, so picker item i corresponds
                // to videoSources.get(i).
                CharSequence[] s = new CharSequence[videoSources.size()];
                for (int i = 0; i < videoSources.size(); i++) {
                    s[i] = videoSources.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(callback.handler.context, R.style.MyAlertDialogTheme);
                builder.setTitle("Select Source Quality");
                builder.setCancelable(true);
                StreamSelectListener listener = new StreamSelectListener(this, videoSources, episodes);
                builder.setItems(s, listener);
                builder.show();

            } else {
                Toast.makeText(callback.handler.context, "NULL", Toast.LENGTH_SHORT).show();

            }
        } else {
            // The first entry is treated as the only source and reported at position 0.
            callback.onSourceSelected(episodes, videoSources.get(0).url, 0);
            Timber.Forest.d("URL IS :" + videoSources.get(0).url, new Object[0]);
        }
    }
    @Override
    public void onError() {

        Toast.makeText(callback.handler.context, "Error", Toast.LENGTH_SHORT).show();

    }



}
