/*
 * Handles the result of resolving a media item's video entry at a given stream index. A JSON
 * result opens a cancellable quality picker listing the source labels, and a pick goes to a click
 * listener given the media, stream index and sources. Any other result builds a playback model
 * straight away from the first source's URL, stores it on the player and starts it. Errors and a
 * null JSON list only show a toast.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.widget.Toast;


import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.animes.StreamItemClickListener;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

import java.util.ArrayList;

public class StreamLinkCallback implements SupportedHostsResolver.ResolveCallback {
    public final IxvaRiaMainPlayer player;
    public final Media media;
    public final int streamIndex;

    public StreamLinkCallback(IxvaRiaMainPlayer player, Media media, int streamIndex) {
        this.player = player;
        this.media = media;
        this.streamIndex = streamIndex;
    }

    @Override
    public void onResult(ArrayList<VideoSource> sources, boolean isJson) {
        if (isJson) {
            if (sources != null) {
                // Row i of the picker maps to sources.get(i), so the labels must stay in source
                // order.
                CharSequence[] cs = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    cs[i] = sources.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                alertDialogBuilder.setTitle(player.getString(R.string.select_qualities));
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setItems(cs,
                                new StreamItemClickListener(this, media, streamIndex, sources));
                alertDialogBuilder.show();
            } else {
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This needs at least one source and a video entry at streamIndex, which supplies the
            // server name, embed value, header and user agent. Speed index and skip-after-seconds
            // come from the current controller, so the new stream keeps them.
            player.currentMediaModel = MediaFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()), media.getVideos().get(streamIndex).getServer(), "0", media.getTitle(), sources.get(0).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, media.getVideos().get(streamIndex).getEmbed(), null, media.getExternalId(), String.valueOf(media.getMediaType()), ((PlayerBindings) player.getPlayerController()).speedIndex.get(), ((PlayerBindings) player.getPlayerController()).skipAfterSeconds.get(), player.mediaExtra, null, media.getVoteAverage(), media.getVideos().get(streamIndex).getHeader(), media.getVideos().get(streamIndex).getUserAgent(), streamIndex);
            player.startPlayback(player.currentMediaModel);
        }

    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
