/*
 * Click handler for host choices in a dialog. Each click takes the URL of the first video source
 * in hosts and the first episode of the media's first season. It passes them, with the context and
 * settings manager from the holder's parent outer object, to a UiUtils call, then hides the
 * dialog. The kind value picks the call: 0 and 3 play, 1 and 4 cast, and any other value
 * downloads.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class HostEpisodeClickListener implements View.OnClickListener {
    public final MediaDetailsFragment.MediaActionListener.HostItemHolder parent;
    /**
     * Raw list whose first element is cast to VideoSource on every click. An empty list makes
     * get(0) throw IndexOutOfBoundsException, and any other element type throws
     * ClassCastException.
     */
    public final ArrayList hosts;
    public final Media media;
    public final Dialog dialog;
    /**
     * Set once at construction and read only by onClick to choose between the play, cast and
     * download calls.
     */
    public final int kind;

    public HostEpisodeClickListener(MediaDetailsFragment.MediaActionListener.HostItemHolder parent, ArrayList hosts, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.hosts = hosts;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The clicked view is never read, so every click uses the same first source in
                // hosts, and later entries are ignored.
                MediaDetailsFragment.MediaActionListener.HostItemHolder holder = this.parent;
                // The episode is always the first episode of the first season, so a media with no
                // seasons, or a first season with no episodes, makes get(0) throw.
                UiUtils.playEpisode(holder.parent.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(0)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        holder.parent.outer.settingsManager);
                // hide only makes the dialog invisible and keeps it, unlike dismiss, so the same
                // dialog can be shown again.
                dialog.hide();
                break;
            }
            case 1: {
                MediaDetailsFragment.MediaActionListener.HostItemHolder holder = this.parent;
                UiUtils.castEpisode(holder.parent.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(0)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        holder.parent.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 2: {
                MediaDetailsFragment.MediaActionListener.HostItemHolder holder = this.parent;
                UiUtils.downloadEpisode(holder.parent.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(0)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        holder.parent.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 3: {
                MediaDetailsFragment.MediaActionListener.HostItemHolder holder = this.parent;
                UiUtils.playEpisode(holder.parent.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(0)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        holder.parent.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                MediaDetailsFragment.MediaActionListener.HostItemHolder holder = this.parent;
                UiUtils.castEpisode(holder.parent.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(0)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        holder.parent.outer.settingsManager);
                dialog.hide();
                break;
            }
            default: {
                MediaDetailsFragment.MediaActionListener.HostItemHolder holder = this.parent;
                UiUtils.downloadEpisode(holder.parent.outer.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) hosts.get(0)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        holder.parent.outer.settingsManager);
                dialog.hide();
                break;
            }
        }
    }
}
