/*
 * Acts on a choice in a stream-playback dialog whose url is already known. Mode 0 opens the
 * default player and is the only branch given the StreamLink. Mode 1 opens the external player,
 * and any other value opens the alternate player. The dialog is hidden after each action.
 */
package com.ixlavex.trailers.ui.search;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;
import com.ixlavex.trailers.util.UiUtils;

public final class StreamActionClickListener implements View.OnClickListener {
    public final int mode;
    public final SuggestionViewHolder owner;
    /**
     * This url is played as given, with no lookup into the media's video list.
     */
    public final String url;
    public final Media media;
    public final StreamLink stream;
    public final Dialog dialog;

    public StreamActionClickListener(SuggestionViewHolder episodeActionListener, String url, Media media, StreamLink stream, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = episodeActionListener;
        this.url = url;
        this.media = media;
        this.stream = stream;
        this.dialog = dialog;
    }

//Stream actions clicks    
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The default-player helper takes the StreamLink instead of a settings object.
                UiUtils.openStreamInDefaultPlayer(this.owner.adapter.context, this.url, this.media, this.stream);
                this.dialog.hide();
                return;
            }
            case 1: {
                SuggestionAdapter searchFragment = this.owner.adapter;
                // This branch passes the adapter's appConfigManager as the settings argument,
                // while EpisodeActionClickListener passes settingsManager to the same helper.
                UiUtils.openStreamInExternalPlayer(searchFragment.context, this.url, this.media, searchFragment.appConfigManager);
                this.dialog.hide();
                return;
            }
            default: {
                SuggestionAdapter searchFragment = this.owner.adapter;
                // Every mode other than 0 and 1 reaches this alternate-player call.
                UiUtils.openStreamInAlternatePlayer(searchFragment.context, this.url, this.media, searchFragment.appConfigManager);
                this.dialog.hide();
                return;
            }
        }
    }
}
