/*
 * Click handler for one video option of an episode, shared by the anime and series episode
 * adapters. The constructor used sets kind, and onClick casts actions back to the matching type.
 * It then looks up the EpisodeItem at itemIndex in the episode's videos, starts playback of its
 * link and hides the dialog. The anime path passes position to playEpisode, while the series path
 * calls the series adapter's playEpisode, which takes no position.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;

import java.util.Objects;

public final class AnimeOptionClickListener implements View.OnClickListener {
    // 0 when built for anime episodes, 1 when built for series episodes
    public final int kind;
    /**
     * Declared as Object because it holds either actions type; kind decides which cast onClick
     * applies, so a mismatched pair would throw ClassCastException.
     */
    public final Object actions;
    public final Episode episode;
    public final int position;
    /**
     * Index into episode.getVideos(); the same item supplies both the link and the EpisodeItem
     * argument, so both always refer to one video.
     */
    public final int itemIndex;
    public final Dialog dialog;

    public AnimeOptionClickListener(EpisodeAdapter.AnimeDetailsActions animeDetailsActions, Episode episode, int position, int itemIndex, Dialog dialog) {
        this.kind = 0;
        this.actions = animeDetailsActions;
        this.episode = episode;
        this.position = position;
        this.itemIndex = itemIndex;
        this.dialog = dialog;
    }

    public AnimeOptionClickListener(com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions serieDetailsActions, Episode episode, int position, int itemIndex, Dialog dialog) {
        this.kind = 1;
        this.actions = serieDetailsActions;
        this.episode = episode;
        this.position = position;
        this.itemIndex = itemIndex;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // Only the two constructors set kind, to 0 or 1, so default here is in practice the series
        // path.
        switch (this.kind) {
            case 0:
                EpisodeAdapter.AnimeDetailsActions animeDetailsActions = (EpisodeAdapter.AnimeDetailsActions) this.actions;
                Episode episode = this.episode;
                int position = this.position;
                int itemIndex = this.itemIndex;
                Dialog dialog = this.dialog;
                // Throws NullPointerException before any video is looked up if the listener was
                // built with null actions.
                Objects.requireNonNull(animeDetailsActions);
                animeDetailsActions.playEpisode(episode, position, ((EpisodeItem) episode.getVideos().get(itemIndex)).getLink(), (EpisodeItem) episode.getVideos().get(itemIndex));
                // hide runs after playEpisode returns, so if playEpisode throws, the dialog stays
                // visible.
                dialog.hide();
                return;
            default:
                com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions serieDetailsActions = (com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions) this.actions;
                Episode episode2 = this.episode;
                int position2 = this.position;
                int itemIndex2 = this.itemIndex;
                Dialog dialog2 = this.dialog;
                int selectedPosition = com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions.VIEW_TYPE;
                Objects.requireNonNull(serieDetailsActions);
                serieDetailsActions.adapter.playEpisode(episode2, ((EpisodeItem) episode2.getVideos().get(itemIndex2)).getLink(), (EpisodeItem) episode2.getVideos().get(itemIndex2));
                dialog2.hide();
                return;
        }
    }
}
