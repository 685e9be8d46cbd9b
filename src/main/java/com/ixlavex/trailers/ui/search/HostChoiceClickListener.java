/*
 * Plays one pick from a list of resolved host sources for a series episode. It reads the url of
 * the VideoSource at index in hosts. By mode it opens that url in the default (0), external (1) or
 * alternate (2) player together with the first season's first episode. Any other mode plays it
 * through the owner's series playback. Context and settings come through callback.owner.adapter,
 * and the dialog is hidden after each action.
 */
package com.ixlavex.trailers.ui.search;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class HostChoiceClickListener implements View.OnClickListener {
    public final int mode;
    public final HostResolveCallback callback;
    /**
     * Raw list whose elements are cast to VideoSource where they are used, so an element of
     * another type throws ClassCastException on click.
     */
    public final ArrayList hosts;
    public final int index;
    public final Dialog dialog;
    public final Media media;

    /**
     * This constructor fixes mode at 3, which reaches the default branch for in-app series
     * playback. It is told apart from the six-argument form by parameter order, with media before
     * hosts.
     */
    public HostChoiceClickListener(HostResolveCallback hostResolveCallback, Media media, ArrayList hosts, int index, Dialog dialog) {
        this.mode = 3;
        this.callback = hostResolveCallback;
        this.media = media;
        this.hosts = hosts;
        this.index = index;
        this.dialog = dialog;
    }

    public HostChoiceClickListener(HostResolveCallback hostResolveCallback, ArrayList hosts, int index, Media media, Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = hostResolveCallback;
        this.hosts = hosts;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    //HostChoiceClick listeners
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Modes 0–2 need the media to have a first season with a first episode, even
                // though the url itself comes from the host list.
                UiUtils.openEpisodeInDefaultPlayer(this.callback.owner.adapter.context,
                        ((VideoSource) this.hosts.get(this.index)).url,
                        (Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0),
                        this.callback.owner.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            case 1: {
                UiUtils.openEpisodeInExternalPlayer(this.callback.owner.adapter.context,
                        ((VideoSource) this.hosts.get(this.index)).url,
                        (Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0),
                        this.callback.owner.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            case 2: {
                UiUtils.openEpisodeInAlternatePlayer(this.callback.owner.adapter.context,
                        ((VideoSource) this.hosts.get(this.index)).url,
                        (Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0),
                        this.callback.owner.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            default: {
                // The default branch never reads seasons, and it passes the media title with the
                // chosen host url.
                this.callback.owner.playSerieEpisode(this.media, ((VideoSource) this.hosts.get(this.index)).url, this.media.getTitle());
                this.dialog.hide();
                return;
            }
        }
    }
}
