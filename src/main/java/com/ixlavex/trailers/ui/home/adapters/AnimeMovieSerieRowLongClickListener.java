/*
 * Lets one long-click listener class serve three row adapters. Each constructor overload records
 * in action which adapter's holder it received (0 anime, 1 movie, 2 series top-10) and keeps that
 * holder as a plain Object. onLongClick casts it back by action and hands the media and position
 * to that adapter's static handler: the mini player for anime and movie rows, the detail dialog
 * for series rows.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class AnimeMovieSerieRowLongClickListener implements View.OnLongClickListener {
    /**
     * Only the constructors set this, to 0, 1 or 2, and it must match the holder's real type or
     * the cast in onLongClick throws ClassCastException.
     */
    public final int action;
    public final Object holder;
    public final Media media;
    public final int position;

    public AnimeMovieSerieRowLongClickListener(SerieAdapter.Top10ViewHolder top10ViewHolder, Media media, int position) {
        this.action = 2;
        this.holder = top10ViewHolder;
        this.media = media;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Every branch returns false, so the long click is reported as not consumed.
        switch (this.action) {
            case 0: {
                AnimeAdapter.AnimeViewHolder pinnedViewHolder = (AnimeAdapter.AnimeViewHolder) this.holder;
                Media media = this.media;
                int position = this.position;
                AnimeAdapter.showMiniPlayer(pinnedViewHolder.adapter, media, position);
                return false;
            }
            case 1: {
                MovieAdapter.MediaRowHolder viewHolder = (MovieAdapter.MediaRowHolder) this.holder;
                Media media = this.media;
                int position = this.position;
                MovieAdapter.showMiniPlayer(viewHolder.outer, media, position);
                return false;
            }
            // Action 2 lands here, and so would any other value.
            default: {
                SerieAdapter.Top10ViewHolder top10ViewHolder = (SerieAdapter.Top10ViewHolder) this.holder;
                Media media = this.media;
                int position = this.position;
                SerieAdapter.showDetailDialog(top10ViewHolder.outer, media, position);
                return false;
            }
        }
    }

    public AnimeMovieSerieRowLongClickListener(MovieAdapter.MediaRowHolder viewHolder, Media media, int position) {
        this.action = 1;
        this.holder = viewHolder;
        this.media = media;
        this.position = position;
    }

    public AnimeMovieSerieRowLongClickListener(AnimeAdapter.AnimeViewHolder pinnedViewHolder, Media media, int position) {
        this.action = 0;
        this.holder = pinnedViewHolder;
        this.media = media;
        this.position = position;
    }
}
