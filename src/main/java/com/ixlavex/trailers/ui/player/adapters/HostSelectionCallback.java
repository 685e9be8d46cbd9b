/*
 * Receives the sources that a host resolver returns for one stream link picked in
 * StreamListAdapter. With several qualities it shows a dialog of source labels and hands the
 * choice to StreamSelectListener. With a single quality it rebuilds the current media from the
 * player's bindings, swaps in the first source URL and the host type, and plays it at once. The
 * owner adapter of the holder supplies the context, which must be an IxvaRiaMainPlayer, as must
 * its adMarker. Its selectedMedia field receives the rebuilt media.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

import java.util.ArrayList;

public class HostSelectionCallback implements SupportedHostsResolver.ResolveCallback {
    /**
     * The clicked row; its owner adapter gives access to context, adMarker and selectedMedia.
     */
    public final StreamListAdapter.StreamViewHolder outerAdapter;
    public final StreamLink stream;

    public HostSelectionCallback(StreamListAdapter.StreamViewHolder streamViewHolder, StreamLink stream) {
        this.outerAdapter = streamViewHolder;
        this.stream = stream;
    }

    @Override
    public void onResult(ArrayList<VideoSource> videoSource, boolean multiple_quality) {
        if (multiple_quality) {
            if (videoSource != null) {

                // Labels keep the order of videoSource, so the index the dialog reports points at
                // the same source; for example, three sources give entries 0 to 2.
                CharSequence[] list2 = new CharSequence[videoSource.size()];
                for (int j = 0; j < videoSource.size(); j++) {
                    list2[j] = videoSource.get(j).label;
                }
                StreamLink finalStream = stream;
                // The dialog passes the picked index to this listener, which also holds the source
                // list and the stream.
                StreamSelectListener sourceQualityListener = new StreamSelectListener(this,videoSource, finalStream);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(outerAdapter.owner.context, R.style.MyAlertDialogTheme);
                alertDialog.setTitle(outerAdapter.owner.context.getString(R.string.select_qualities));
                                alertDialog.setCancelable(true);
                alertDialog.setItems(list2, sourceQualityListener);
               alertDialog.show();
            } else {
                // A null list with multiple qualities shows only a short toast; no dialog opens
                // and nothing plays.
                Toast toast = Toast.makeText(outerAdapter.owner.context,
                        "NULL", Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            // The current media is rebuilt from the player bindings, swapping in the first
            // resolved URL and this stream's host type. Local names do not match the getters:
            // movieName holds the media path and vidUrl the title. Only the argument order
            // passed to MediaFactory.create matters.
            String movieName = ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getMediaPath();
            String movieBanner = ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getMediaId();
            String duration = ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getMediaType();
            String status = ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getSubtitleLabel();
            String subUrl = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getArtworkUri());
            String vidUrl = ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getTitle();
            // Expects at least one source, since videoSource.get(0) supplies the URL that is
            // played. The host type string is parsed as an int, so "3" becomes 3 and null becomes
            // 0; a non-numeric value throws NumberFormatException. Every other value is read back
            // from the same player bindings, so only the stream changes while title, progress,
            // speed, volume and index carry over.
            outerAdapter.owner.selectedMedia =  MediaFactory.create(movieName, movieBanner, status, duration, vidUrl, videoSource.get(0).url, subUrl, null, null, null, ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getEpisodeId(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getEpisodeId(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getSourceUrl(), null, ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).progress.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getEpisodeId(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getIntroSeconds(), stream.getHostType() != null ? Integer.parseInt(stream.getHostType()) : 0, null, ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getShowId(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getUpNextSubtitle(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).speedIndex.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).skipAfterSeconds.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getDescription(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getMediaTitle(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).volume.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getCoverUrl(), ((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).getBackdropUrl(),((PlayerBindings) ((IxvaRiaMainPlayer) outerAdapter.owner.context).getPlayerBindings()).mediaIndex.get());
            ((IxvaRiaMainPlayer) outerAdapter.owner.context).playStream(outerAdapter.owner.selectedMedia);
            ((IxvaRiaMainPlayer) outerAdapter.owner.adMarker).setStreamSelected(true);
        }
    }

    @Override
    public void onError() {
        // A resolve failure only shows a toast; selectedMedia and the current playback stay as
        // they were.
        Toast.makeText(outerAdapter.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
