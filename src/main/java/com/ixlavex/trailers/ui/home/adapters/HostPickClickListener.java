/*
 * Click handler for the player buttons in the stream bottom sheet. It takes the URL of the host at
 * the chosen position and passes it to VLC, MX Player or a cast helper according to the action
 * code, then hides the dialog. Every branch also passes the first episode of the first season and
 * the fragment's settings preferences.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class HostPickClickListener implements View.OnClickListener {

    public final EpisodeDialogHost adapter;
    public final ArrayList hosts;
    public final int position;
    public final Media media;
    public final Dialog dialog;
    /**
     * Code 0 plays in VLC and 1 plays in MX Player; any other value casts.
     * StreamSourceClickListener builds these listeners with 0, 1 and 2.
     */
    public final int action;

    public HostPickClickListener(EpisodeDialogHost adapter, ArrayList hosts, int position, Media media, Dialog dialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.hosts = hosts;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                // The raw list element is cast to VideoSource. An element of another type, or a
                // position out of range, throws before hide() runs, which leaves the dialog open.
                String url = ((VideoSource) this.hosts.get(this.position)).url;
                // This needs at least one season holding at least one episode; an empty seasons or
                // episodes list throws here.
                UiUtils.playInVlc(this.adapter.owner.fragment.context, url, this.media.getSeasons().get(0).getEpisodes().get(0), this.adapter.owner.fragment.settingsPreferences);
                this.dialog.hide();
                break;
            case 1:
                String url2 = ((VideoSource) this.hosts.get(this.position)).url;
                UiUtils.playInMxPlayer(this.adapter.owner.fragment.context, url2, this.media.getSeasons().get(0).getEpisodes().get(0), this.adapter.owner.fragment.settingsPreferences);
                this.dialog.hide();
                break;
            default:
                String url3 = ((VideoSource) this.hosts.get(this.position)).url;
                UiUtils.castToDevice(this.adapter.owner.fragment.context, url3, this.media.getSeasons().get(0).getEpisodes().get(0), this.adapter.owner.fragment.settingsPreferences);
                this.dialog.hide();
                break;
        }
    }

}
