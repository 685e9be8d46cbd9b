/*
 * Handles a tap on one host row of the host-picker dialog. It opens the URL of hosts[index] for
 * the first episode of the first season through a UiUtils opener, then hides the dialog. The
 * context and session manager come from the adapter reached through holder.outer.outer. The kind
 * passed to the constructor picks the opener; kinds 0 to 2 and 3 to 5 repeat the same three
 * openers.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class HostDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaDetailsFragment.MediaActionListener.HostItemHolder hostHolder;
    public final ArrayList<VideoSource> hosts;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    /**
     * Preconditions: index is a valid position in hosts, and media has at least one season with a
     * first episode, since onClick reads them with get(index) and get(0).
     */
    public HostDialogClickListener(MediaDetailsFragment.MediaActionListener.HostItemHolder holder,
                                   ArrayList<VideoSource> hosts, int index, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.hostHolder = holder;
        this.hosts = hosts;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MediaDetailsFragment.MediaActionListener.HostItemHolder holder = this.hostHolder;
        ArrayList<VideoSource> hosts = this.hosts;
        int index = this.index;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // Kinds 0 and 3 call openEpisodeLink, 1 and 4 openEpisodeLinkAlternate, and 2 and every
        // other value openEpisodeLinkExternal; for example, kind 4 with index 1 opens the second
        // host through the alternate opener.
        switch (this.kind) {
            case 0 -> {
                UiUtils.openEpisodeLink(holder.outer.outer.context, hosts.get(index).url,
                        media.getSeasons().get(0).getEpisodes().get(0), holder.outer.outer.sessionManager);
                // Runs only after the opener returns, so a throw from it leaves the dialog on
                // screen; hide() keeps the dialog object rather than dismissing it.
                dialog.hide();
            }
            case 1 -> {
                UiUtils.openEpisodeLinkAlternate(holder.outer.outer.context, hosts.get(index).url,
                        media.getSeasons().get(0).getEpisodes().get(0), holder.outer.outer.sessionManager);
                dialog.hide();
            }
            case 2 -> {
                UiUtils.openEpisodeLinkExternal(holder.outer.outer.context, hosts.get(index).url,
                        media.getSeasons().get(0).getEpisodes().get(0), holder.outer.outer.sessionManager);
                dialog.hide();
            }
            case 3 -> {
                UiUtils.openEpisodeLink(holder.outer.outer.context, hosts.get(index).url,
                        media.getSeasons().get(0).getEpisodes().get(0), holder.outer.outer.sessionManager);
                dialog.hide();
            }
            case 4 -> {
                UiUtils.openEpisodeLinkAlternate(holder.outer.outer.context, hosts.get(index).url,
                        media.getSeasons().get(0).getEpisodes().get(0), holder.outer.outer.sessionManager);
                dialog.hide();
            }
            default -> {
                UiUtils.openEpisodeLinkExternal(holder.outer.outer.context, hosts.get(index).url,
                        media.getSeasons().get(0).getEpisodes().get(0), holder.outer.outer.sessionManager);
                dialog.hide();
            }
        }
    }
}
