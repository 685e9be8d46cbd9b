package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Long-press on a pinned item, routed by kind: 0 is series, 1 is movie, and anything else is
 * anime. Media and position are the values captured at construction.
 */
public final class MediaLongClickListener4 implements View.OnLongClickListener {
    public final int kind;
    public final PinnedAdapter.PinnedViewHolder holder;
    public final Media media;
    public final int position;

    public MediaLongClickListener4(PinnedAdapter.PinnedViewHolder holder, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0 -> PinnedAdapter.onSerieLongClick(this.holder.outer, this.media, this.position);
            case 1 -> PinnedAdapter.onMovieLongClick(this.holder.outer, this.media, this.position);
            default -> PinnedAdapter.onAnimeLongClick(this.holder.outer, this.media, this.position);
        }
        // Returns false, so the long click is not reported as consumed and the view's default
        // long-click handling can still run.
        return false;
    }
}
