/*
 * Receives the resolved video sources for a movie stream row. It either offers a quality menu or
 * plays the first source using a media object built from the player's current state. In the direct
 * case most MediaFactory.create arguments come from the PlayerBindings controller of the hosting
 * IxvaRiaMainPlayer. Only the url and the server type come from this callback. The built media is
 * stored in the adapter's media field before playStream receives it.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.adapters.MovieStreamListAdapter.StreamViewHolder;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

import java.util.ArrayList;

public class MovieHostSelectionCallback implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
    public final StreamViewHolder owner;
    /**
     * Stream row whose server type becomes a create argument and which the quality listener also
     * receives.
     */
    public final StreamLink stream;

    public MovieHostSelectionCallback(StreamViewHolder owner, StreamLink stream) {
        this.owner = owner;
        this.stream = stream;
    }

    @Override
    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> arrayList, boolean multiSource) {
        // true gives a menu of all entries; false plays the first entry at once.
        if (multiSource) {
            if (arrayList != null) {
                // One label per entry in list order, so a chosen index maps straight back into
                // arrayList; two sources give a two-item menu.
                CharSequence[] charSequences = new CharSequence[arrayList
                        .size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequences[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.adapter.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(owner.adapter.context
                        .getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets this callback, the full source list and the stream row.
                StreamSelectListener qualityDialogListener = new StreamSelectListener(
                        this, arrayList,
                        stream);
                builder.setItems(charSequences, qualityDialogListener);
                builder.show();
            } else {
                // A null list in the multi-source case only shows a "NULL" toast; an empty list
                // still opens a menu with no items.
                Toast.makeText(owner.adapter.context, "NULL",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // Requires adapter.context to be an IxvaRiaMainPlayer whose player controller is a
            // PlayerBindings, or these casts throw. adapter.host is cast the same way below.
            String mediaId = ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context)
                    .getPlayerController()).getMediaPath();
            // Each getter is reached through a fresh cast, and its value is read at call time
            // rather than cached in this callback.
            String seasonId_TVP = ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context)
                    .getPlayerController()).getMediaId();
            String episodeNumber = ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context)
                    .getPlayerController()).getMediaType();
            String seasonTitle = ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context)
                    .getPlayerController()).getSubtitleLabel();
            String genreName = String
                    .valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context)
                            .getPlayerController()).getArtworkUri());
            final String resumeWindow = ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context)
                    .getPlayerController()).getTitle();

            // serverType is parsed as a decimal int, so "2" gives 2, null gives 0 and a
            // non-numeric value throws NumberFormatException. Only arrayList.get(0).url is used,
            // so an empty list throws here. After create, playStream starts the media and the
            // adapter's adMarker, cast to IxvaRiaMainPlayer, is marked as having a selected
            // stream.
            owner.adapter.media = MediaFactory.create(
                    mediaId,
                    seasonId_TVP,
                    seasonTitle,
                    episodeNumber, resumeWindow,
                    arrayList.get(0).url, genreName,
                    null, null, null, null, null,
                    null, null, null, null,
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context)
                            .getPlayerController()).getIntroSeconds(),
                    stream.getServerType() != null ? Integer.parseInt(stream.getServerType()) : 0, null,
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context)
                            .getPlayerController()).getShowId(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context)
                            .getPlayerController()).getUpNextSubtitle(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context)
                            .getPlayerController()).speedIndex.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context)
                            .getPlayerController()).skipAfterSeconds.get(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getPlayerController()).getDescription(),
                    null,
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getPlayerController())
                            .volume.get(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getPlayerController()).getCoverUrl(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getPlayerController()).getBackdropUrl(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) owner.adapter.context).getPlayerController())
                            .mediaIndex.get());

            ((IxvaRiaMainPlayer) owner.adapter.context).playStream(owner.adapter.media);
            ((IxvaRiaMainPlayer) owner.adapter.adMarker).setStreamSelected(true);
        }
    }

    @Override
    public void onError() {
        // On a resolution failure this shows a short "Error" toast; nothing plays and no stream is
        // marked as selected.
        Toast.makeText(owner.adapter.context, "Error",
                Toast.LENGTH_SHORT).show();
    }
}
