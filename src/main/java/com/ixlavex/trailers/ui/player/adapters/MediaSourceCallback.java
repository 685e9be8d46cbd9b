/*
 * Turns the resolved sources of one media item into playback through its MediaAdapter. With
 * several sources, the user picks a label from a quality dialog handled by StreamSelectListener.
 * With one source, the first source's URL goes straight to the adapter's playWithUrl. The
 * adapter's context hosts both the dialog and the error toasts.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;

import java.util.ArrayList;

/**
 * Receives the resolved video sources of a media item and starts playback, asking for a quality when several are found.
 */
public class MediaSourceCallback implements SupportedHostsResolver.ResolveCallback {

    public final Media media;
    public final MediaAdapter host;

    public MediaSourceCallback(MediaAdapter host, Media media) {
        this.host = host;
        this.media = media;

    }


    @Override
    public void onResult(final ArrayList<VideoSource> video_list, boolean multipleVideos) {


        if (multipleVideos) {
            if (video_list != null) {

                // Labels are taken in list order, so a dialog position indexes the same entry of
                // video_list.
                final CharSequence[] items = new CharSequence[video_list.size()];
                for (int i = 0; i < video_list.size(); i++) {
                    items[i] = video_list.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme);
                builder.setTitle(host.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener receives this callback, the media and the whole source list, not
                // just the labels.
                builder.setItems(items, new StreamSelectListener(this, media, video_list));
                builder.show();


            } else {

                //Error
                Toast.makeText(host.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            host.playWithUrl(media,video_list.get(0).url  );
        }

    }

    @Override
    public void onError() {

        // A failed resolve only shows a toast; nothing is played.
        Toast.makeText(host.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
