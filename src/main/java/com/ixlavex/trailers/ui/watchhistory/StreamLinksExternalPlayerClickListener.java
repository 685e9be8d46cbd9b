/*
 * Sends the first resolved stream to the player picked in the bottom sheet that
 * StreamLinksCallback builds, then closes that sheet. kind comes from the row: 0 starts VLC with
 * the Media's video entry at index, 1 starts MX Player, and any other value starts web cast, the
 * last two with the adapter settings.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class StreamLinksExternalPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final StreamLinksCallback owner;
    public final ArrayList links;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public StreamLinksExternalPlayerClickListener(StreamLinksCallback owner, ArrayList links, Media media, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.links = links;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // owner.owner reaches the delete callback, whose view holder's adapter supplies both
        // context and settings.
        Context context = owner.owner.viewHolder.adapter.context;
        // The URL always comes from links element 0, while index selects the video entry; every
        // case reads getVideos() at index, so index must be in range for any kind.
        String url = ((VideoSource) this.links.get(0)).url;
        SettingsPreferences settings = owner.owner.viewHolder.adapter.settings;
        switch (kind) {
            case 0:
                UiUtils.startVlcPlayer(context, url, this.media, this.media.getVideos().get(this.index));
                break;
            case 1:
                // the stream entry is read but not passed on
                this.media.getVideos().get(this.index);
                UiUtils.startMxPlayer(context, url, this.media, settings);
                break;
            default:
                // the stream entry is read but not passed on
                this.media.getVideos().get(this.index);
                UiUtils.startWebCast(context, url, this.media, settings);
                break;
        }
        // The dialog is dismissed once a player is chosen.
        this.dialog.dismiss();
    }
}
