/*
 * Receives the outcome of resolving a host link into playable sources and decides how to play it.
 * When there are several sources it shows a quality picker. When there is one, it either sends it
 * to the cast queue or plays it locally, depending on the current cast session. A failure only
 * shows a toast.
 */
package com.ixlavex.trailers.ui.search;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.cast.framework.Session;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;

import java.util.ArrayList;

public class HostResolveCallback
implements SupportedHostsResolver.ResolveCallback {
    public final SuggestionViewHolder owner;
    public final Media media;

    public HostResolveCallback(SuggestionViewHolder episodeActionListener, Media media) {
        this.owner = episodeActionListener;
        this.media = media;
    }

    @Override
    public void onResult(ArrayList<VideoSource> sources, boolean multipleSources) {
        // With several sources, each dialog item is labelled with its source's label, and picking
        // item which plays sources.get(which).url. For example, three sources give three items,
        // and tapping the second plays index 1.
        if (multipleSources) {
            if (sources != null) {
                CharSequence[] labels = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); ++i) {
                    labels[i] = sources.get(i).label;
                }
                new AlertDialog.Builder(this.owner.adapter.context, R.style.MyAlertDialogTheme).setTitle(this.owner.adapter.context.getString(R.string.select_qualities)).setCancelable(true).setItems(labels, (d, which) -> this.owner.playSerieEpisode(this.media, sources.get(which).url, this.media.getTitle())).show();
            } else {
                // Duration 0 is Toast.LENGTH_SHORT, and no dialog or playback follows.
                Toast.makeText(this.owner.adapter.context, "NULL", 0).show();
            }
        } else {
            // The single-source path reads only sources.get(0), so the list must hold at least one
            // entry.
            Session session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(this.owner.adapter.context);
            if (session != null && session.isConnected()) {
                // A connected cast session sends the url to the cast queue popup instead of
                // starting local playback.
                this.owner.showCastQueuePopup(this.media, sources.get(0).url);
            } else {
                this.owner.playSerieEpisode(this.media, sources.get(0).url, this.media.getTitle());
            }
        }
    }

    @Override
    public void onError() {
        // Resolution failed, so nothing is played and only a short toast is shown.
        Toast.makeText(this.owner.adapter.context, "Error", 0).show();
    }
}
