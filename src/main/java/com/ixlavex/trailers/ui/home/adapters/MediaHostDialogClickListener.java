/*
 * A click handler for a chosen server that takes the url of the first resolved source, sends it to
 * one of three players, and then hides the server dialog. The type tag picks the player: 0
 * launches an external player, 1 an alternative player, and any other value, including the 2 set
 * by the five-argument constructor, plays in-app through the owning listener's playStream with the
 * media and position. Only element 0 of the source list is read, so the list must be non-empty and
 * hold VideoSource objects.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class MediaHostDialogClickListener implements View.OnClickListener {
    public final int type;

    public final MediaDetailsFragment.MediaActionListener.ServerSelectionHolder holder;
    public final ArrayList sources;
    public final int position;
    public final Dialog servers;
    public final Media media;

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 1: {
                String url = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url;
                StreamLink link = media.getVideos().get(position);
                UiUtils.launchAlternativePlayer(holder.listener.fragment.context, url, this.media, holder.listener.fragment.settings);
                // hide only makes the dialog invisible; it is not dismissed, so the same Dialog
                // object can be shown again.
                servers.hide();
                return;
            }
            // Reached by every type other than 0 and 1; the five-argument constructor always lands
            // here.
            default:
                holder.listener.playStream(media, position,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url);
                servers.hide();
                return;
            // Although it is written after default, case 0 still matches 0 directly; as the last
            // branch it ends the switch without a return.
            case 0: {
                String url = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url;
                StreamLink link = media.getVideos().get(position);
                UiUtils.launchExternalPlayer(holder.listener.fragment.context, url, this.media, holder.listener.fragment.settings);
                servers.hide();
            }
        }
    }

    /**
     * Fixes the type at 2 for in-app playback; note that the media comes before the source list
     * here, the reverse of the other constructor.
     */
    public MediaHostDialogClickListener(final MediaDetailsFragment.MediaActionListener.ServerSelectionHolder serverHolder, final Media item, final ArrayList sourceList, final int itemPosition, final Dialog dialog) {
        this.type = 2;
        holder = serverHolder;
        media = item;
        sources = sourceList;
        position = itemPosition;
        servers = dialog;
    }

    /**
     * idx becomes the type: 0 sends the url to the external player, 1 to the alternative player,
     * and any other value to in-app playback.
     */
    public MediaHostDialogClickListener(final MediaDetailsFragment.MediaActionListener.ServerSelectionHolder serverHolder, final ArrayList sourceList, final Media item, final int itemPosition, final Dialog dialog, int idx) {
        this.type = idx;
        holder = serverHolder;
        sources = sourceList;
        media = item;
        position = itemPosition;
        servers = dialog;
    }
}
