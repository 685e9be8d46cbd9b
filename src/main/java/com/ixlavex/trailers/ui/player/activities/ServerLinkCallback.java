/*
 * Handles the result of resolving a hosted video link for a media item on a named server. A JSON
 * result becomes a cancellable quality picker whose rows are the source labels. The choice is
 * handed to a click listener that gets the media, server name, sources and stream index. Any other
 * result starts playback at once, carrying over the controller's speed index and
 * skip-after-seconds value. Resolver errors and a null JSON list only show a short toast.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.widget.Toast;


import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.animes.DialogItemClickListener;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

import java.util.ArrayList;

public class ServerLinkCallback implements SupportedHostsResolver.ResolveCallback {
    public final IxvaRiaMainPlayer player;
    public final Media media;
    public final String serverName;
    public final int streamIndex;

    public ServerLinkCallback(IxvaRiaMainPlayer player, Media media, String serverName, int streamIndex) {
        this.player = player;
        this.media = media;
        this.serverName = serverName;
        this.streamIndex = streamIndex;
    }

    @Override
    public void onResult(ArrayList<VideoSource> sources, boolean isJson) {
        if (isJson) {
            if (sources != null) {
                // Labels keep source order, so row i of the dialog stands for sources.get(i).
                // Three sources give three rows, and an empty list gives a dialog with no rows.
                CharSequence[] cs = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    cs[i] = sources.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                alertDialogBuilder.setTitle(player.getString(R.string.select_qualities));
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setItems(cs,
                                new DialogItemClickListener(this, media, serverName, sources, streamIndex));
                // Cancelling the dialog starts nothing, so playback waits for a row to be picked.
                alertDialogBuilder.show();
            } else {
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reads sources.get(0), so a non-JSON result needs at least one source. streamIndex
            // fills the slot next to the server name, while header and user agent come from
            // video entry streamIndex.
            player.currentMediaModel = MediaFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()), this.serverName, "0", media.getTitle(), sources.get(0).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, this.streamIndex, null, media.getExternalId(), String.valueOf(media.getMediaType()), ((PlayerBindings) player.getPlayerController()).speedIndex.get(), ((PlayerBindings) player.getPlayerController()).skipAfterSeconds.get(), player.mediaExtra, null, media.getVoteAverage(), media.getVideos().get(this.streamIndex).getHeader(), media.getVideos().get(this.streamIndex).getUserAgent(), this.streamIndex);
            player.startPlayback(player.currentMediaModel);
        }

    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
