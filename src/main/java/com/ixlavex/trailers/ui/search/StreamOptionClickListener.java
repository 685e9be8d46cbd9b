/*
 * Starts playback of one chosen host from a stream options dialog, then hides the dialog. The mode
 * picks the player: modes 0 to 2 hand the first episode of the first season to one of three
 * UiUtils players, and any other mode plays through the owning view holder's playAnimeEpisode.
 */
package com.ixlavex.trailers.ui.search;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final HostSelectionCallback callback;
    /**
     * Raw list whose elements are cast to VideoSource on click; index selects the host, and an
     * index outside the list throws IndexOutOfBoundsException.
     */
    public final ArrayList hosts;
    public final int index;
    public final Dialog dialog;
    public final Media media;

    public StreamOptionClickListener(HostSelectionCallback callback, Media media,
                                     ArrayList hosts, int index, Dialog dialog) {
        // This constructor fixes mode 3, which lands in the default branch and plays through the
        // view holder.
        this.mode = 3;
        this.callback = callback;
        this.media = media;
        this.hosts = hosts;
        this.index = index;
        this.dialog = dialog;
    }

    public StreamOptionClickListener(HostSelectionCallback callback,
                                     ArrayList hosts, int index, Media media,
                                     Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.hosts = hosts;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Requires the media to have at least one season with at least one episode;
                // otherwise get(0) throws.
                UiUtils.streamEpisodeInVideoPlayer(callback.owner.adapter.context,
                        ((VideoSource) hosts.get(index)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        callback.owner.adapter.appConfigManager);
                // hide only makes the dialog invisible without dismissing it, so the same dialog
                // can be shown again.
                dialog.hide();
                break;
            case 1:
                UiUtils.playEpisodeWithMxPlayer(callback.owner.adapter.context,
                        ((VideoSource) hosts.get(index)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        callback.owner.adapter.appConfigManager);
                dialog.hide();
                break;
            case 2:
                UiUtils.streamEpisodeInWebPlayer(callback.owner.adapter.context,
                        ((VideoSource) hosts.get(index)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        callback.owner.adapter.appConfigManager);
                dialog.hide();
                break;
            default:
                callback.owner.playAnimeEpisode(media, ((VideoSource) hosts.get(index)).url, media.getId());
                dialog.hide();
                break;
        }
    }
}
