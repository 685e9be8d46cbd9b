/*
 * Resolver callback for an episode-dialog holder that turns resolved stream links into playback.
 * When the resolver asks for a choice, it lists each link's label in a titled, cancelable dialog
 * whose clicks go to StreamChoiceClickListener. Otherwise it plays the first link at once through
 * WatchHistoryViewHolder.playStream. Errors and a null list show up only as short toasts.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.widget.Toast;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.animes.StreamChoiceClickListener;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder;

import java.util.ArrayList;

import timber.log.Timber;

public class QualityResolveCallback implements ResolveCallback {
    public final EpisodeDialogHolder holder;
    /** The same owner under the name the player sheet's in-app row reads. */
    public final EpisodeDialogHolder parent;
    public final HomeResponse media;

    public QualityResolveCallback(EpisodeDialogHolder owner, HomeResponse media) {
        holder = owner;
        parent = owner;
        this.media = media;
    }

    @Override
    public void onResult(ArrayList<VideoSource> links, boolean needSelection) {
        if (needSelection) {
            if (links!=null) {
                // Labels keep the order of links, so dialog item i maps to links.get(i); three
                // links give a three-entry array.
                CharSequence[] qualities = new CharSequence[ links.size()];
                for (int i=0; i<links.size(); i++){
                    qualities[i] = links.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(holder.viewHolder.adapter.context, R.style.MyAlertDialogTheme);

                builder.setTitle(holder.viewHolder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                builder.setItems(qualities,
                new StreamChoiceClickListener(this, links, media, holder.history));
                builder.show();

            } else {
              Toast.makeText(holder.viewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without selection, the first link is taken with position 0. Only the selection
            // branch checks for null, so a null or empty list here throws.
            WatchHistoryViewHolder.playStream(holder.viewHolder, media, holder.history, 0, links.get(0).url);
            Timber.d("URL IS :%s", links.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.viewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
