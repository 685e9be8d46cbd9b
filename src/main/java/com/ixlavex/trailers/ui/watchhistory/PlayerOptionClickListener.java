/*
 * Launches a stream for a movie or show in the player chosen from a bottom dialog row, then hides
 * the dialog. The URL comes from the VideoSource at index in options, while position selects an
 * entry in the media's stream link list; the owner chain supplies the adapter's context and
 * settings.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final StreamLinksCallback owner;
    public final ArrayList options;
    public final int index;
    public final Media media;
    public final int position;
    public final Dialog dialog;
    // Player picked in the dialog: 0 VLC, 1 MX Player, anything else web cast
    public final int branch;

    /**
     * Callers pass the tapped list position as index and the item's own stream link position as
     * position, so swapping the two changes both the URL and the link used.
     */
    public PlayerOptionClickListener(StreamLinksCallback owner, ArrayList options, int index, Media media, int position, Dialog dialog, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.options = options;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.branch) {
            case 0: {
                // The first player call gets the StreamLink itself rather than the settings object
                // the other two calls take.
                Context context = owner.owner.holder.adapter.context;
                String url = ((VideoSource) options.get(index)).url;
                UiUtils.playMediaWithVlc(context, url, media,
                        (StreamLink) media.getStreamLinks().get(position));
                dialog.hide();
                break;
            }
            case 1: {
                Context context = owner.owner.holder.adapter.context;
                String url = ((VideoSource) options.get(index)).url;
                SettingsPreferences settings = owner.owner.holder.adapter.settings;
                StreamLink streamLink = (StreamLink) media.getStreamLinks().get(position);
                UiUtils.playMediaWithMxPlayer(context, url, media, settings);
                dialog.hide();
                break;
            }
            // Any branch value other than 0 or 1, such as 2, lands here and uses the web cast
            // call.
            default: {
                Context context = owner.owner.holder.adapter.context;
                String url = ((VideoSource) options.get(index)).url;
                SettingsPreferences settings = owner.owner.holder.adapter.settings;
                StreamLink streamLink = (StreamLink) media.getStreamLinks().get(position);
                UiUtils.playMediaWithWebCast(context, url, media, settings);
                dialog.hide();
                break;
            }
        }
    }
}
