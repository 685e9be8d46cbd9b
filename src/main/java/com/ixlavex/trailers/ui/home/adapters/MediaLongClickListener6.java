package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * One long-click listener for three adapters. The constructor used sets action, which decides how
 * holder is cast.
 */
public final class MediaLongClickListener6 implements View.OnLongClickListener {
    public final int action;
    public final Object holder;
    public final Media media;
    public final int position;

    public MediaLongClickListener6(Top10Adapter2.Top10ViewHolder top10ViewHolder, Media media, int position) {
        this.action = 2;
        this.holder = top10ViewHolder;
        this.media = media;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Actions 0 and 1 come from the pinned and Top10Adapter constructors. Action 2 falls to
        // the default branch, which casts to the Top10Adapter2 holder.
        switch (this.action) {
            case 0: {
                PinnedMediaAdapter.PinnedViewHolder pinnedViewHolder = (PinnedMediaAdapter.PinnedViewHolder) this.holder;
                Media media = this.media;
                int position = this.position;
                PinnedMediaAdapter.showMiniPlayer(pinnedViewHolder.outer, media, position);
                // Returning false leaves the long click unconsumed in every branch.
                return false;
            }
            case 1: {
                Top10Adapter.ViewHolder viewHolder = (Top10Adapter.ViewHolder) this.holder;
                Media media = this.media;
                int position = this.position;
                Top10Adapter.showMiniPlayer(viewHolder.outer, media, position);
                return false;
            }
            default: {
                Top10Adapter2.Top10ViewHolder top10ViewHolder = (Top10Adapter2.Top10ViewHolder) this.holder;
                Media media = this.media;
                int position = this.position;
                // Unlike the other two adapters, this one opens a detail dialog instead of a mini
                // player.
                Top10Adapter2.showDetailDialog(top10ViewHolder.outer, media, position);
                return false;
            }
        }
    }

    public MediaLongClickListener6(Top10Adapter.ViewHolder viewHolder, Media media, int position) {
        this.action = 1;
        this.holder = viewHolder;
        this.media = media;
        this.position = position;
    }

    public MediaLongClickListener6(PinnedMediaAdapter.PinnedViewHolder pinnedViewHolder, Media media, int position) {
        this.action = 0;
        this.holder = pinnedViewHolder;
        this.media = media;
        this.position = position;
    }
}
