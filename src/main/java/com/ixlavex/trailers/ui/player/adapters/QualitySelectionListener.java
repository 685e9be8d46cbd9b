/*
 * Receives the host resolver's result for one stream link chosen from a StreamingStreamListAdapter
 * row. When the resolver asks for a dialog, it lists the labels of the resolved sources, and a
 * choice goes to a StreamSelectListener together with the source list and the stream. Otherwise it
 * reads the current title, path, type, subtitle label and artwork from the player activity's
 * bindings. It builds a media from the first source's URL and the stream's URL, referer, name and
 * id, stores it in the adapter's media field, loads it into the player and marks the player ready
 * through adMarker. Each result runs against the context, media and adMarker of the adapter that
 * owns the holder.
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

public class QualitySelectionListener implements SupportedHostsResolver.ResolveCallback {

    /**
     * Row holder whose this$0 adapter supplies the context for dialogs and toasts, the media field
     * that is written here, and adMarker.
     */
    public final StreamingStreamListAdapter.StreamViewHolder callback;
    public final StreamLink stream;

    public QualitySelectionListener(StreamingStreamListAdapter.StreamViewHolder callback, StreamLink stream) {
        this.callback = callback;
        this.stream = stream;
    }

    @Override
    public void onResult(ArrayList<VideoSource> list, boolean showDialog) {

        // The resolver sets showDialog: true means the user picks a quality, false means the first
        // source is played directly.
        if (showDialog) {
            // A null list with a dialog requested shows a short "NULL" toast and does not start
            // playback.
            if (list != null) {

                // Dialog rows are in list order, so the chosen row index is also the index into
                // the list that StreamSelectListener receives.
                CharSequence[] dialogList = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    dialogList[i] = list.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(callback.this$0.context, R.style.MyAlertDialogTheme);
                builder.setTitle(callback.this$0.context.getString(R.string.select_qualities));
                // If the dialog is cancelled, no source is chosen and nothing is played.
                builder.setCancelable(true);

                StreamSelectListener itemClick = new StreamSelectListener(
                        this,
                        list,
                        stream
                );

                                builder.setItems(dialogList, itemClick);

                builder.show();
            } else {
                Toast.makeText(callback.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch needs callback.this$0.context to be an IxvaRiaMainPlayer whose bindings
            // are PlayerBindings, or the casts throw ClassCastException. list must also be
            // non-null and non-empty for list.get(0) below.
            String mediaPath = ((PlayerBindings) ((IxvaRiaMainPlayer) callback.this$0.context).getBindings()).getMediaPath();
            String mediaType = ((PlayerBindings) ((IxvaRiaMainPlayer) callback.this$0.context).getBindings()).getMediaType();
            String subtitleLabel = ((PlayerBindings) ((IxvaRiaMainPlayer) callback.this$0.context).getBindings()).getSubtitleLabel();
            String artworkUri = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) callback.this$0.context).getBindings()).getArtworkUri());
            String mediaTitle = ((PlayerBindings) ((IxvaRiaMainPlayer) callback.this$0.context).getBindings()).getTitle();
            // stream.getId() must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException otherwise; for example "42" gives 42.
            callback.this$0.media = MediaFactory.create(
                    mediaPath, null, subtitleLabel, mediaType, mediaTitle,
                    list.get(0).url, artworkUri, null, null, null,
                    null, null, null, null, null,
                    null, null, 0, null, stream.getUrl(),
                    null, 0, 0, null, null,
                    0f, stream.getReferer(), stream.getName(), Integer.parseInt(stream.getId())
            );
            ((IxvaRiaMainPlayer) callback.this$0.context).loadMedia(callback.this$0.media);
            ((IxvaRiaMainPlayer) callback.this$0.adMarker).setPlayerReady(true);
        }
    }

    @Override
    public void onError() {
        // A failed resolve only shows a short "Error" toast; there is no retry and the player is
        // left as it was.
        Toast.makeText(callback.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
