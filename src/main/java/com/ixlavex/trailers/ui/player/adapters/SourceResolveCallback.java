/*
 * Turns the resolved sources of one stream of a media item into playback. index picks the entry of
 * media.getVideos() whose label, stream type, tag and extra describe the stream, so it must be a
 * valid position in that list. Several sources open a quality dialog handled by
 * StreamItemClickListener. A single source is built into host.mediaDetails and started through the
 * host's context as an IxvaRiaMainPlayer.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.animes.StreamItemClickListener;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import java.util.ArrayList;

/**
 * Receives the resolved video sources of a stream and starts playback, asking for a quality when several are found.
 */
public class SourceResolveCallback implements SupportedHostsResolver.ResolveCallback {

    /**
     * Position in media.getVideos(); it is read again on every single-source build and is also
     * passed on to the dialog listener.
     */
    public final int index;
    public final Media media;
    public final MediaAdapter host;


    public SourceResolveCallback(MediaAdapter host, Media media, int index) {
        this.host = host;
        this.media = media;
        this.index = index;
    }


    @Override
    public void onResult(final ArrayList<VideoSource> video_list, boolean multipleVideos) {


        if (multipleVideos) {
            if (video_list != null) {

                final CharSequence[] items = new CharSequence[video_list.size()];
                for (int i = 0; i < video_list.size(); i++) {
                    items[i] = video_list.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme);
                builder.setTitle(host.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets index as well as the source list, so a choice made there still
                // refers to the same stream entry.
                builder.setItems(items, new StreamItemClickListener(this, media, index, video_list));
                builder.show();


            } else {

                //Error
                Toast.makeText(host.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Only the first source's URL is used, together with the media's title, poster path,
            // premium flag, external id and language, and the host adapter's genre.
            host.mediaDetails = MediaFactory.create(media.getId(), null,media.getVideos().get(index).getLabel(), "0",

                    media.getTitle(), video_list.get(0).url, media.getPosterPath(),
                    null, null, null, null, null, null, null,
                    null, null, media.getPremium(), media.getVideos().get(index).getStreamType(), null,
                     // Total, count, rating and flags are text; their slots take numbers and stay
                     // empty.
                     media.getExternalId(), media.getLanguage(), null,
                    null, host.genreName, null,0f,media.getVideos().get(index).getTag(),
                    media.getVideos().get(index).getExtra(),0

            );
            ((IxvaRiaMainPlayer) host.context).startPlayback(host.mediaDetails);
        }

    }

    @Override
    public void onError() {

        // A failed resolve only shows a toast; host.mediaDetails keeps its previous value.
        Toast.makeText(host.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
