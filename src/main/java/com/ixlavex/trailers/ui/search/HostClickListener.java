/*
 * Handles a tap on one player-choice row for a host list that has already been resolved. It reads
 * the url of the VideoSource at the stored index and sends it to a player picked by kind, then
 * hides the dialog. Kinds 0, 1 and 2 pass the url, the first episode of the first season and the
 * adapter's config to the UiUtils VLC, MX Player or web-cast launchers. Any other kind, including
 * the 3 that the five-argument constructor sets, plays the url through the holder's
 * playAnimeEpisode with the media id. All state is fixed at construction, so each instance serves
 * one button.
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

public final class HostClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1 and 2 pick an external launcher, and every other value
     * takes the holder's anime playback path.
     */
    public final int kind;
    public final SuggestionAdapter.SuggestionViewHolder.SourceResolveCallback parent;
    public final Media media;
    /**
     * Raw list whose elements are cast to VideoSource at click time. The index must be within its
     * bounds, or get throws before the dialog is hidden.
     */
    public final ArrayList hosts;
    public final int index;
    public final Dialog dialog;

    public HostClickListener(SuggestionAdapter.SuggestionViewHolder.SourceResolveCallback parent, ArrayList hosts, int index, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.hosts = hosts;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Sets the same fields as the other constructor, but kind is fixed at 3, which falls through
     * to the default branch.
     */
    public HostClickListener(SuggestionAdapter.SuggestionViewHolder.SourceResolveCallback parent, Media media, ArrayList hosts, int index, Dialog dialog) {
        this.kind = 3;
        this.parent = parent;
        this.media = media;
        this.hosts = hosts;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Media mediaLocal; ArrayList hostsLocal; Dialog dialogLocal;
        SuggestionAdapter.SuggestionViewHolder.SourceResolveCallback callback;
        switch (kind) {
            case 0:
                callback = parent;
                hostsLocal = hosts;
                int idx0 = index;
                mediaLocal = media;
                dialogLocal = dialog;
                String url0 = ((VideoSource) hostsLocal.get(idx0)).url;
                // Assumes the media has at least one season with at least one episode. An empty
                // seasons or episodes list makes get(0) throw, and the dialog then stays shown.
                UiUtils.openVlcPlayer(callback.holder.adapter.context, url0, (Episode) ((SerieSeason) mediaLocal.getSeasons().get(0)).getEpisodes().get(0), callback.holder.adapter.appConfigManager);
                dialogLocal.hide();
                break;
            case 1:
                callback = parent;
                hostsLocal = hosts;
                int idx1 = index;
                mediaLocal = media;
                dialogLocal = dialog;
                String url1 = ((VideoSource) hostsLocal.get(idx1)).url;
                UiUtils.openMxPlayer(callback.holder.adapter.context, url1, (Episode) ((SerieSeason) mediaLocal.getSeasons().get(0)).getEpisodes().get(0), callback.holder.adapter.appConfigManager);
                dialogLocal.hide();
                break;
            case 2:
                callback = parent;
                hostsLocal = hosts;
                int idx2 = index;
                mediaLocal = media;
                dialogLocal = dialog;
                String url2 = ((VideoSource) hostsLocal.get(idx2)).url;
                UiUtils.openWebCast(callback.holder.adapter.context, url2, (Episode) ((SerieSeason) mediaLocal.getSeasons().get(0)).getEpisodes().get(0), callback.holder.adapter.appConfigManager);
                dialogLocal.hide();
                break;
            default:
                callback = parent;
                mediaLocal = media;
                hostsLocal = hosts;
                int idx3 = index;
                dialogLocal = dialog;
                String url3 = ((VideoSource) hostsLocal.get(idx3)).url;
                // Unlike the other branches, this one does not read seasons. It passes the whole
                // media and its id rather than a single episode.
                callback.holder.playAnimeEpisode(mediaLocal, url3, mediaLocal.getId());
                dialogLocal.hide();
                break;
        }
    }
}
