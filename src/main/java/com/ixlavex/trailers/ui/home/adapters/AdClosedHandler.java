/*
 * Defers playback until an ad has been dismissed. Each constructor records three things: a screen
 * or list row as the target, the item it was about to show as the argument, and a kind number. The
 * ad SDK later calls onAdClosed, which switches on that number, casts both objects back to their
 * constructor types and hands the item to the target's method. Kind 0 calls syncEpisodeProgress
 * rather than a play method, and kind 9 is served by the default branch. All fields are final, so
 * one handler serves one target and one item.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appnext.core.callbacks.OnAdClosed;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.adapters.LiveTvAdapter;
import com.ixlavex.trailers.ui.player.adapters.MediaAdapter;
import com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter;
import com.ixlavex.trailers.ui.player.adapters.SeriesMediaPagingAdapter;
import com.ixlavex.trailers.ui.seriedetails.EpisodeDetailsActivity;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;

public final class AdClosedHandler implements OnAdClosed {
    /**
     * Kind numbers do not follow constructor order: the MediaAdapter holder is 4, the
     * MediaPagingAdapter holder is 3, and SeriesMediaPagingAdapter is 5. Keep each constructor paired
     * with the case that casts for it.
     */
    public final int kind;
    /**
     * Runtime type depends on kind: an activity, a view holder, or for kind 5 the paging adapter
     * itself; onAdClosed casts it without an instanceof check.
     */
    public final Object target;
    /**
     * Holds a Media for most kinds, a LatestEpisodes for kinds 0 and 7, and a History for kind 9.
     */
    public final Object argument;

    public AdClosedHandler(LatestEpisodesAdapter.LatestEpisodesViewHolder target, LatestEpisodes argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    public AdClosedHandler(MovieNotificationLaunchActivity target, Media argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public AdClosedHandler(IxvaRiaMainPlayer target, Media argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public AdClosedHandler(MediaAdapter.MediaViewHolder target, Media argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    public AdClosedHandler(MediaPagingAdapter.MediaViewHolder target, Media argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public AdClosedHandler(LiveTvAdapter.LiveTvViewHolder target, Media argument) {
        this.kind = 6;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The target is the adapter rather than one of its view holders, so case 5 calls playMedia on
     * the adapter directly.
     */
    public AdClosedHandler(SeriesMediaPagingAdapter target, Media argument) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    public AdClosedHandler(EpisodeDetailsActivity target, LatestEpisodes argument) {
        this.kind = 7;
        this.target = target;
        this.argument = argument;
    }

    public AdClosedHandler(StreamingetailsActivity target, Media argument) {
        this.kind = 8;
        this.target = target;
        this.argument = argument;
    }

    /**
     * No case lists 9; this kind reaches onAdClosed's default branch.
     */
    public AdClosedHandler(WatchHistoryAdapter.WatchHistoryViewHolder target, History argument) {
        this.kind = 9;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onAdClosed() {
        // Each case must cast to the same types its constructor took. For example, kind 6 expects
        // a LiveTvViewHolder and a Media; a mismatched pair would throw ClassCastException here.
        switch (this.kind) {
            // Unlike the other kinds, this one calls syncEpisodeProgress on the row instead of a
            // play method.
            case 0 -> ((LatestEpisodesAdapter.LatestEpisodesViewHolder) this.target).syncEpisodeProgress((LatestEpisodes) this.argument);
            case 1 -> {
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) this.target;
                Media media = (Media) this.argument;
                int none = MovieNotificationLaunchActivity.NONE;
                activity.playMedia(media);
            }
            case 2 -> {
                IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) this.target;
                Media media = (Media) this.argument;
                int none = IxvaRiaMainPlayer.NONE;
                player.playMedia(media);
            }
            case 3 -> {
                MediaPagingAdapter.MediaViewHolder holder = (MediaPagingAdapter.MediaViewHolder) this.target;
                Media media = (Media) this.argument;
                int typeDefault = MediaPagingAdapter.MediaViewHolder.TYPE_DEFAULT;
                holder.playMedia(media);
            }
            case 4 -> {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.target;
                Media media = (Media) this.argument;
                // The holder's outer adapter, not the holder, is passed to a static playMedia
                // together with the media.
                MediaAdapter.playMedia(holder.outer, media);
            }
            case 5 -> ((SeriesMediaPagingAdapter) this.target).playMedia((Media) this.argument);
            case 6 -> {
                LiveTvAdapter.LiveTvViewHolder holder = (LiveTvAdapter.LiveTvViewHolder) this.target;
                Media media = (Media) this.argument;
                // Same pattern as kind 4: the row's outer adapter is passed to the static
                // playMedia.
                LiveTvAdapter.playMedia(holder.outer, media);
            }
            case 7 -> {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.argument;
                int episodeDetailsKey = EpisodeDetailsActivity.NONE;
                activity.playEpisode(episode);
            }
            case 8 -> {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                Media media = (Media) this.argument;
                int zeroValue = StreamingetailsActivity.ZERO_VALUE;
                activity.playMedia(media);
            }
            // Reached by kind 9 and by any kind no constructor sets; the cast below succeeds only
            // for a WatchHistoryViewHolder target.
            default -> {
                WatchHistoryAdapter.WatchHistoryViewHolder holder = (WatchHistoryAdapter.WatchHistoryViewHolder) this.target;
                History history = (History) this.argument;
                int typeDefault = WatchHistoryAdapter.WatchHistoryViewHolder.TYPE_DEFAULT;
                holder.playHistory(history);
            }
        }
    }
}
