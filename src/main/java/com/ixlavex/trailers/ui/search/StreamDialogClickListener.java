/*
 * Handles a tap on a server choice in a stream dialog. It takes the URL of the first resolved
 * VideoSource, starts playback in one of three ways chosen by kind, then hides the dialog. Kind 0
 * starts the standard stream and kind 1 the alternate stream. Any other kind, including the 2 set
 * by the five-argument constructor, opens the movie player with the chosen server's name.
 */
package com.ixlavex.trailers.ui.search;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.SearchServerHolder;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class StreamDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SuggestionAdapter.SuggestionViewHolder.SearchServerHolder owner;
    public final ArrayList streams;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public StreamDialogClickListener(SuggestionAdapter.SuggestionViewHolder.SearchServerHolder owner, ArrayList streams, Media media, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.streams = streams;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * The argument order differs from the other constructor, with media before streams, and kind
     * is fixed at 2, so taps go to the movie player.
     */
    public StreamDialogClickListener(SearchServerHolder owner, Media media, ArrayList streams, int index, Dialog dialog) {
        kind = 2;
        this.owner = owner;
        this.media = media;
        this.streams = streams;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                StreamLink link = (StreamLink) media.getVideos().get(index);
                // The URL always comes from the first entry of streams, whatever index is.
                UiUtils.startStream(owner.holder.adapter.context, ((VideoSource) streams.get(0)).url, media, owner.holder.adapter.appConfigManager);
                // hide() keeps the dialog object alive rather than dismissing it.
                dialog.hide();
                return;
            case 1:
                StreamLink link2 = (StreamLink) media.getVideos().get(index);
                UiUtils.startStreamAlternate(owner.holder.adapter.context, ((VideoSource) streams.get(0)).url, media, owner.holder.adapter.appConfigManager);
                dialog.hide();
                return;
            default:
                // Here index picks the StreamLink whose server name travels with the URL into the
                // player.
                SuggestionViewHolder.openMoviePlayer(owner.holder, media, ((VideoSource) streams.get(0)).url, ((StreamLink) media.getVideos().get(index)).getServer());
                dialog.hide();
        }
    }
}
