/*
 * Routes a click for a single LatestEpisodes, using the episode's own getLink() as the URL. Kinds
 * 0 to 2 go to the matching UiUtils stream helper, and any other kind goes to
 * LatestEpisodesViewHolder.playEpisode. The dialog is hidden afterwards, and the context and
 * settings manager come from holder.adapter.owner.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

public final class EpisodeMenuClickListener implements View.OnClickListener {

    // 0-2 open an external player, anything else plays inside the app
    public final int kind;
    public final EpisodeSourceObserver holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeMenuClickListener(EpisodeSourceObserver holder, LatestEpisodes episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // No list index is read here, so no branch depends on a position being in range. The same
        // episode object supplies the link and is also passed as the episode argument.
        switch (kind) {
            case 0:
                UiUtils.streamLatestEpisodeFromVlc(holder.adapter.owner.context, episode.getLink(), episode, holder.adapter.owner.settingsManager);
                dialog.hide();
                return;
            case 1:
                UiUtils.streamLatestEpisodeFromMxPlayer(holder.adapter.owner.context, episode.getLink(), episode, holder.adapter.owner.settingsManager);
                dialog.hide();
                return;
            case 2:
                UiUtils.streamLatestEpisodeFromWebCaster(holder.adapter.owner.context, episode.getLink(), episode, holder.adapter.owner.settingsManager);
                dialog.hide();
                return;
            default:
                LatestEpisodesAdapter.LatestEpisodesViewHolder.playEpisode(holder.adapter, episode, episode.getLink());
                dialog.hide();
        }
    }

}
