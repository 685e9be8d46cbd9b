/*
 * Handles the result of resolving a latest episode's host into playable video sources. When
 * several streams come back, it builds a cancelable quality dialog whose rows are the source
 * labels in list order and hands the tap to a StreamSelectListener along with the full source list
 * and the episodes. With a single stream it opens the first source's url through the owner's link
 * player. A null list in the multi-stream case and any resolver error each show a short toast.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;

import java.util.ArrayList;

public class LatestEpisodesDialogListener implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {

    public final AnimeListController.AnimeListOwner owner;
    public final LatestEpisodes episodes;

    public LatestEpisodesDialogListener(AnimeListController.AnimeListOwner callback, LatestEpisodes episodes1) {
        owner = callback;
        episodes = episodes1;
    }

    @Override
    public void onResult(final ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources, boolean multipleStreams) {
        int i;
        if (multipleStreams) {
            if (sources != null) {
                // One slot per source keeps row i paired with sources.get(i); for example, three
                // sources give rows 0, 1 and 2.
                final CharSequence[] items = new CharSequence[sources.size()];

                for (i = 0; i < sources.size(); ++i) {
                    final com.ixvaria.easyplexsupportedhosts.Model.VideoSource source = sources.get(i);
                    items[i] = source.label;
                }
                final androidx.appcompat.app.AlertDialog.Builder mBuilder =
                        new androidx.appcompat.app.AlertDialog.Builder(owner.handler.context, R.style.MyAlertDialogTheme);
                mBuilder.setTitle(owner.handler.context.getString(R.string.select_qualities));
                mBuilder.setCancelable(true);
                final LatestEpisodes episodes1 = episodes;
                // The listener receives this callback, the same source list the labels came from,
                // and the episodes, so the tapped row index can be mapped back to a source.
                final StreamSelectListener streamSelectListener = new StreamSelectListener(this, sources, episodes1);
                mBuilder.setItems(items, streamSelectListener);
                mBuilder.show();
            } else {
                // Only the multi-stream path checks for a null list; it shows a toast and opens no
                // dialog.
                Toast.makeText(owner.handler.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The single-stream path reads element 0 directly, so the resolver must supply at
            // least one source when multipleStreams is false.
            AnimeListController.AnimeListOwner.openLinkPlayer(owner, episodes, sources.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.handler.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
