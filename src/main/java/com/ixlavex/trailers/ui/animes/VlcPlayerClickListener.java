package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder.HostSelectionHandler;
import com.ixlavex.trailers.util.UiUtils;

/**
 * The VLC row of the player chooser a series search result opens: plays video "index" of the
 * first episode of the first season in VLC, then hides the dialog.
 */
public final class VlcPlayerClickListener implements View.OnClickListener {
    public final HostSelectionHandler callback;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public VlcPlayerClickListener(HostSelectionHandler callback, Media media, int index, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Episode episode = (Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0);
        UiUtils.openVlcPlayer(callback.owner.adapter.context, episode.getVideos().get(index).getLink(), episode,
                callback.owner.adapter.appConfigManager);
        dialog.hide();
    }
}
