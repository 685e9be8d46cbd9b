/*
 * Starts the stream picked from a quality list in an external player, then closes the dialog. The
 * URL comes from links at index, but the VLC path receives the Media's first video entry. kind
 * selects the player: 0 for VLC, 1 for MX Player, and any other value for web cast with the app
 * settings.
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

public final class PickedQualityExternalPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final WatchHistoryHandler owner;
    public final ArrayList links;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public PickedQualityExternalPlayerClickListener(WatchHistoryHandler owner, ArrayList links, int index, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Context and settings are both read from the adapter reached through the handler's delete
        // callback and view holder, so the click needs that chain to be set.
        Context context = owner.deleteCallback.viewHolder.adapter.context;
        // links is raw, so the element at index must be a VideoSource and index must be within the
        // list.
        String url = ((VideoSource) this.links.get(this.index)).url;
        SettingsPreferences settings = owner.deleteCallback.viewHolder.adapter.settings;
        switch (kind) {
            case 0:
                UiUtils.startVlcPlayer(context, url, this.media, this.media.getVideos().get(0));
                break;
            case 1:
                // the stream entry is read but not passed on
                this.media.getVideos().get(0);
                UiUtils.startMxPlayer(context, url, this.media, settings);
                break;
            default:
                // the stream entry is read but not passed on
                this.media.getVideos().get(0);
                UiUtils.startWebCast(context, url, this.media, settings);
                break;
        }
        // The dialog is dismissed once a player is chosen.
        this.dialog.dismiss();
    }
}
