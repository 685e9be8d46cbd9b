/*
 * Turns the sources resolved for a suggestion row into playback through the owning view holder,
 * taking its context from the holder's adapter for the dialog, the toasts and the cast session
 * lookup.
 */
package com.ixlavex.trailers.ui.search;

import android.widget.Toast;


import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.cast.framework.Session;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;

import java.util.ArrayList;

/**
 * Handles hosts resolved for a media. With containHost the user picks a quality. Otherwise a
 * connected cast session queues the first resolved source, and without one the first
 * source plays locally.
 */
public class HostSelectionCallback implements SupportedHostsResolver.ResolveCallback {

    public final SuggestionAdapter.SuggestionViewHolder owner;
    public final Media media;

    public HostSelectionCallback(SuggestionAdapter.SuggestionViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    /**
     * The containHost flag decides the branch before the list is checked: with the flag set, a
     * null list only shows a toast, while without it the list is read at index 0 directly.
     */
    @Override
    public void onResult(ArrayList<VideoSource> videoSource, boolean containHost) {
        int i = 0;
        if (containHost) {
            if (videoSource != null) {
                // Labels are copied in list order, so the position the user taps in the dialog is
                // also the index into videoSource; with three sources, tapping the second item
                // plays videoSource.get(1).url.
                CharSequence[] items = new CharSequence[videoSource.size()];
                while (i < videoSource.size()) {
                    items[i] = ((VideoSource) videoSource.get(i)).label;
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                Media media = this.media;
                android.content.DialogInterface.OnClickListener listener = (d, which) -> owner.playAnimeEpisode(media, videoSource.get(which).url, media.getId());
                builder.setItems(items, listener);
                builder.show();
                return;
            }
            Toast.makeText(owner.adapter.context, "NULL", 0).show();
            return;
        }
        Session castSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(owner.adapter.context);
        // Expects at least one source: with the flag clear, an empty list throws
        // IndexOutOfBoundsException at get(0) on both the cast and the local path.
        if (castSession != null && castSession.isConnected()) {
            SuggestionAdapter.SuggestionViewHolder suggestionViewHolder = owner;
            Media media2 = this.media;
            // Casts the first resolved source, as local playback does.
            suggestionViewHolder.showCastQueuePopup(media2,
                    videoSource.get(0).url);
        } else {
            owner.playAnimeEpisode(this.media, videoSource.get(0).url, this.media.getId());
        }
    }

    @Override
    public void onError() {
        // Toast duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(owner.adapter.context, "Error", 0).show();
    }
}
