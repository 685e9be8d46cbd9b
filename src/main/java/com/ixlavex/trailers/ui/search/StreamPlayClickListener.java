/*
 * Plays a pick from resolved host sources for a stream item and works with two indices. index
 * selects the VideoSource in hosts, and position selects the StreamLink in the media's videos
 * list. Mode 0 opens the host url in the external player and mode 1 in the alternate player. Any
 * other mode opens the in-app movie player through SuggestionViewHolder.openMoviePlayer, passing
 * the server name of the stream link at position. The dialog is hidden after each action.
 */
package com.ixlavex.trailers.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.StreamSelectionHandler;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class StreamPlayClickListener implements View.OnClickListener {
    public final int mode;
    public final StreamSelectionHandler callback;
    public final ArrayList hosts;
    public final int index;
    public final Dialog dialog;
    public final Media media;
    /**
     * Kept separate from index. For example, three sources resolved from the media's second stream
     * link use index 0–2 and position 1.
     */
    public final int position;

    /**
     * This constructor fixes mode at 2, which reaches the in-app movie player branch.
     */
    public StreamPlayClickListener(StreamSelectionHandler streamSelectionHandler, Media media, ArrayList hosts, int index, int position, Dialog dialog) {
        this.mode = 2;
        this.callback = streamSelectionHandler;
        this.media = media;
        this.hosts = hosts;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    public StreamPlayClickListener(StreamSelectionHandler streamSelectionHandler, ArrayList hosts, int index, Media media, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = streamSelectionHandler;
        this.hosts = hosts;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

//HostStreamClick listeners    

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Context context = this.callback.owner.adapter.context;
                String url = ((VideoSource) this.hosts.get(this.index)).url;
                SettingsPreferences settingsManager = this.callback.owner.adapter.settingsManager;
                // position must be valid in modes 0 and 1 too, since this entry is read and cast
                // before the player call.
                StreamLink streamLink = (StreamLink) this.media.getVideos().get(this.position);
                UiUtils.openStreamInExternalPlayer(context, url, this.media, settingsManager);
                this.dialog.hide();
                return;
            }
            case 1: {
                Context context = this.callback.owner.adapter.context;
                String url = ((VideoSource) this.hosts.get(this.index)).url;
                SettingsPreferences settingsManager = this.callback.owner.adapter.settingsManager;
                StreamLink streamLink = (StreamLink) this.media.getVideos().get(this.position);
                UiUtils.openStreamInAlternatePlayer(context, url, this.media, settingsManager);
                this.dialog.hide();
                return;
            }
            default: {
                // The url comes from the chosen host, but the server name comes from the media's
                // stream link at position, so both indices must match the same selection.
                SuggestionViewHolder.openMoviePlayer(this.callback.owner, this.media, ((VideoSource) this.hosts.get(this.index)).url,
                        ((StreamLink) this.media.getVideos().get(this.position)).getServer());
                this.dialog.hide();
                return;
            }
        }
    }
}
