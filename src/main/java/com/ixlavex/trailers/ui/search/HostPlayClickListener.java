/*
 * Plays one pick from a list of resolved host sources, reached through a HostSelectionHandler
 * rather than a HostResolveCallback. The url comes from the VideoSource at index. Mode 0 opens it
 * in the external player and mode 1 in the alternate player, each with the first season's first
 * episode. Any other mode plays it in-app through the owner's series playback. There is no
 * default-player branch here, and the dialog is hidden after each action.
 */
package com.ixlavex.trailers.ui.search;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.HostSelectionHandler;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class HostPlayClickListener implements View.OnClickListener {
    public final int mode;
    public final HostSelectionHandler callback;
    /**
     * Raw list whose elements are cast to VideoSource when clicked, and index must lie within it.
     */
    public final ArrayList hosts;
    public final int index;
    public final Dialog dialog;
    public final Media media;

    /**
     * This constructor fixes mode at 2, which lands in the default in-app playback branch.
     */
    public HostPlayClickListener(HostSelectionHandler hostSelectionHandler, Media media, ArrayList hosts, int index, Dialog dialog) {
        this.mode = 2;
        this.callback = hostSelectionHandler;
        this.media = media;
        this.hosts = hosts;
        this.index = index;
        this.dialog = dialog;
    }

    public HostPlayClickListener(HostSelectionHandler hostSelectionHandler, ArrayList hosts, int index, Media media, Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = hostSelectionHandler;
        this.hosts = hosts;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

//HostClick listeners    

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The url comes from the chosen host, while the episode passed alongside it is
                // always episode 0 of season 0.
                UiUtils.openEpisodeInExternalPlayer(this.callback.owner.adapter.context,
                        ((VideoSource) this.hosts.get(this.index)).url,
                        (Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0),
                        this.callback.owner.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            case 1: {
                UiUtils.openEpisodeInAlternatePlayer(this.callback.owner.adapter.context,
                        ((VideoSource) this.hosts.get(this.index)).url,
                        (Episode) ((SerieSeason) this.media.getSeasons().get(0)).getEpisodes().get(0),
                        this.callback.owner.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            default: {
                // The default branch does not touch seasons, so it also works for media that
                // carries none, and it uses the media title as the display name.
                this.callback.owner.playSerieEpisode(this.media, ((VideoSource) this.hosts.get(this.index)).url, this.media.getTitle());
                this.dialog.hide();
                return;
            }
        }
    }
}
