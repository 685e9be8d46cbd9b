/*
 * Handles one option in a watch-history episode dialog. It takes the first episode in the response
 * and the link of the video at episodeIndex in that episode. It passes the context, link, episode
 * and settings to one of three UiUtils handlers chosen by kind, then hides the dialog.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.util.UiUtils;

public final class EpisodeDownloadClickListener implements View.OnClickListener {
    /**
     * Position in the first episode's video list. It must be below that list's size, or get throws
     * IndexOutOfBoundsException.
     */
    public final int episodeIndex;
    /**
     * The response must hold at least one episode, because every branch reads index 0.
     */
    public final HomeResponse episodes;
    public final Dialog dialog;
    /**
     * 0 picks the first handler, 1 the second, and any other value the third.
     */
    public final int kind;
    public final WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder holder;

    public EpisodeDownloadClickListener(final WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder holder, final HomeResponse episodes, final int episodeIndex, final Dialog dialog, final int kind) {
        this.kind = kind;

                this.holder = holder;
                this.episodes = episodes;
                this.episodeIndex = episodeIndex;
                this.dialog = dialog;
            }

    @Override
    public void onClick(final View view) {


        // Example: kind 1 with episodeIndex 2 passes the link of the third video of episode 0 to
        // handleEpisodeSecondOption.
        switch (this.kind) {
            case 0: {
                final WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder holder = this.holder;
                final HomeResponse episodes = this.episodes;
                final int n = this.episodeIndex;
                final Dialog dialog = this.dialog;
                UiUtils.handleEpisodeFirstOption(holder.viewHolder.adapter.context, ((EpisodeItem)((Episode)episodes.getEpisodes().get(0)).getVideos().get(n)).getLink(), (Episode)episodes.getEpisodes().get(0), holder.viewHolder.adapter.settingsManager);
                // hide keeps the dialog attached to its window rather than dismissing it, unlike
                // the other watch-history dialog handlers.
                dialog.hide();
                return;
            }
            case 1: {
                final WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder holder2 = this.holder;
                final HomeResponse episodes2 = this.episodes;
                final int n2 = this.episodeIndex;
                final Dialog dialog2 = this.dialog;
                UiUtils.handleEpisodeSecondOption(holder2.viewHolder.adapter.context, ((EpisodeItem)((Episode)episodes2.getEpisodes().get(0)).getVideos().get(n2)).getLink(), (Episode)episodes2.getEpisodes().get(0), holder2.viewHolder.adapter.settingsManager);
                dialog2.hide();
                return;
            }
            default: {
                final WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder holder3 = this.holder;
                final HomeResponse episodes3 = this.episodes;
                final int n3 = this.episodeIndex;
                final Dialog dialog3 = this.dialog;
                UiUtils.handleEpisodeThirdOption(holder3.viewHolder.adapter.context, ((EpisodeItem)((Episode)episodes3.getEpisodes().get(0)).getVideos().get(n3)).getLink(), (Episode)episodes3.getEpisodes().get(0), holder3.viewHolder.adapter.settingsManager);
                // Only the UiUtils method differs between the three branches. The lookup and the
                // hide are the same in each.
                dialog3.hide();
            }
        }
    }
}
