/*
 * Handles a click in an episode dialog. It takes the link of one item from the series and sends
 * it, with the episodes object, either to a UiUtils stream helper or to
 * LatestEpisodesViewHolder.playEpisode, then hides the dialog. The kind fixed at construction
 * chooses the branch. The context and settings manager are reached through holder.adapter.owner.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

public final class EpisodeDialogClickListener implements View.OnClickListener {

    // 0-2 open an external player, 3 plays inside the app
    public final int kind;
    public final EpisodeSourceObserver holder;
    public final HomeResponse series;
    public final int position;
    public final LatestEpisodes episodes;
    public final Dialog dialog;

    public EpisodeDialogClickListener(EpisodeSourceObserver holder, HomeResponse series, int position, LatestEpisodes episodes, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.series = series;
        this.position = position;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    /**
     * Shorthand for the playEpisode path: kind is fixed to 3. Putting episodes before series is
     * what tells this constructor apart from the other one.
     */
    public EpisodeDialogClickListener(EpisodeSourceObserver holder, LatestEpisodes episodes, HomeResponse series, int position, Dialog dialog) {
        this.kind = 3;
        this.holder = holder;
        this.episodes = episodes;
        this.series = series;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Every branch reads the link from item position of the first entry of
        // series.getEpisodes(), so that entry must exist and position must be in range of its
        // items. Kind 3, any value above it and any negative value all reach the default branch.
        switch (kind) {
            case 0:
                UiUtils.streamLatestEpisodeFromVlc(holder.adapter.owner.context, series.getEpisodes().get(0).getItems().get(position).getLink(), episodes, holder.adapter.owner.settingsManager);
                dialog.hide();
                return;
            case 1:
                UiUtils.streamLatestEpisodeFromMxPlayer(holder.adapter.owner.context, series.getEpisodes().get(0).getItems().get(position).getLink(), episodes, holder.adapter.owner.settingsManager);
                dialog.hide();
                return;
            case 2:
                UiUtils.streamLatestEpisodeFromWebCaster(holder.adapter.owner.context, series.getEpisodes().get(0).getItems().get(position).getLink(), episodes, holder.adapter.owner.settingsManager);
                dialog.hide();
                return;
            default:
                LatestEpisodesAdapter.LatestEpisodesViewHolder.playEpisode(holder.adapter, episodes, series.getEpisodes().get(0).getItems().get(position).getLink());
                // hide() keeps the dialog object rather than dismissing it, and each branch ends
                // with it.
                dialog.hide();
        }
    }

}
