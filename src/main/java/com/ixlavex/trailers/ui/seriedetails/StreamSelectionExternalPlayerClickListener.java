/*
 * Click handler for a stream-choice dialog that plays an episode from the first video source in
 * the list and then hides the dialog. The int type picks the UiUtils playback helper: 0 calls
 * playEpisode, 1 playEpisodeExternal, and any other value playEpisodeAlternate. Context and
 * settings come from the callback's host adapter.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class StreamSelectionExternalPlayerClickListener implements View.OnClickListener {
    /**
     * Selects the playback helper; any value other than 0 or 1 uses the alternate one.
     */
    public final int type;
    public final StreamSelectionCallback streamSelectionCallback;
    /**
     * Only element 0 is read and cast to VideoSource, so the list must be non-empty or get(0)
     * throws IndexOutOfBoundsException.
     */
    public final ArrayList videoSources;
    public final Episode episode;
    public final Dialog dialog;

    public StreamSelectionExternalPlayerClickListener(StreamSelectionCallback streamSelectionCallback, ArrayList arrayList, Episode episode, Dialog dialog, int type) {
        this.type = type;
        this.streamSelectionCallback = streamSelectionCallback;
        this.videoSources = arrayList;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        Episode episode = this.episode;
        ArrayList arrayList = this.videoSources;
        StreamSelectionCallback streamSelectionCallback = this.streamSelectionCallback;
        switch (type) {
            case 0:
                UiUtils.playEpisode(streamSelectionCallback.host.adapter.context, ((VideoSource) arrayList.get(0)).url, episode, streamSelectionCallback.host.adapter.settingsManager);
                // Playback is started before the dialog is hidden; hide() leaves the dialog object
                // alive rather than dismissing it.
                dialog.hide();
                return;
            case 1:
                UiUtils.playEpisodeExternal(streamSelectionCallback.host.adapter.context, ((VideoSource) arrayList.get(0)).url, episode, streamSelectionCallback.host.adapter.settingsManager);
                dialog.hide();
                return;
            default:
                UiUtils.playEpisodeAlternate(streamSelectionCallback.host.adapter.context, ((VideoSource) arrayList.get(0)).url, episode, streamSelectionCallback.host.adapter.settingsManager);
                dialog.hide();
                return;
        }
    }
}
