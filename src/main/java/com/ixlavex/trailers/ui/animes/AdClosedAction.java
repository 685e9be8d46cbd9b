package com.ixlavex.trailers.ui.animes;

import com.appnext.core.callbacks.OnAdClosed;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter;
import com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions;

/**
 * Appnext "ad-closed" dispatch: once the ad is closed, continues with the
 * episode either through the holder (when the flag is set) or through the
 * adapter that owns it.
 */
public final class AdClosedAction implements OnAdClosed {

    public final Object target;
    public final boolean resumeFlag;
    public final Episode episode;
    public final int position;
    /**
     * 0 for an com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions target, 1 for SerieDetailsActions. onAdClosed casts target by this
     * value.
     */
    public final int kind;

    /** Closer for an {@link com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions}. */
    public AdClosedAction(com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions activity,
                          boolean resumeFlag,
                          Episode episode,
                          int position) {
        this.kind = 0;
        this.target = activity;
        this.resumeFlag = resumeFlag;
        this.episode = episode;
        this.position = position;
    }

    /** Closer for a {@link SerieDetailsActions} holder. */
    public AdClosedAction(SerieDetailsActions actions,
                          boolean resumeFlag,
                          Episode episode,
                          int position) {
        this.kind = 1;
        this.target = actions;
        this.resumeFlag = resumeFlag;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 0:
                com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions act = (com.ixlavex.trailers.ui.animes.EpisodeAdapter.AnimeDetailsActions) target;
                // With the flag set, the episode is loaded at position through the host. Without
                // it, playback starts from the episode alone and position is unused.
                if (resumeFlag) {
                    act.loadEpisode(episode, position);
                } else {
                    com.ixlavex.trailers.ui.animes.EpisodeAdapter.startDownload(act.adapter, episode);
                }
                break;
            // Any kind other than 0 is treated as a SerieDetailsActions.
            default:
                SerieDetailsActions actions = (SerieDetailsActions) target;
                if (resumeFlag) {
                    actions.loadEpisode(episode, position);
                } else {
                    EpisodeAdapter.startEpisode(actions.adapter, episode);
                }
        }
    }
}
