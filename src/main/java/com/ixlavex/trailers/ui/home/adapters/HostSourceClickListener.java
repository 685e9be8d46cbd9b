/*
 * Sends the url of the first host, cast to VideoSource, to one of the UiUtils streamEpisode
 * helpers, together with the first episode of the media's first season. It then hides the dialog.
 * The context and settings preferences come from holder.listener.fragment. There is no playEpisode
 * branch here: kind 2 and every other value reach the WebCaster helper.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class HostSourceClickListener implements View.OnClickListener {

    // Selects which external player receives the first host
    public final int kind;
    public final AnimeLinkResolver holder;
    public final ArrayList hosts;
    public final Media media;
    public final Dialog dialog;

    public HostSourceClickListener(AnimeLinkResolver holder, ArrayList hosts, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.hosts = hosts;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Each branch needs a non-empty hosts list and a first season that has at least one
        // episode. No index from the click is used, so always episode 0 is passed.
        switch (kind) {
            case 0:
                UiUtils.streamEpisodeFromVlc(holder.listener.fragment.context, ((VideoSource) hosts.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0), holder.listener.fragment.settingsPreferences);
                dialog.hide();
                return;
            case 1:
                UiUtils.streamEpisodeFromMxPlayer(holder.listener.fragment.context, ((VideoSource) hosts.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0), holder.listener.fragment.settingsPreferences);
                dialog.hide();
                return;
            default:
                UiUtils.streamEpisodeFromWebCaster(holder.listener.fragment.context, ((VideoSource) hosts.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0), holder.listener.fragment.settingsPreferences);
                dialog.hide();
        }
    }

}
