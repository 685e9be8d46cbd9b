package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Long-press on a pinned item opens its preview dialog, routed by the kind PinnedAdapter passes:
 * 0 is anime, 1 is series, and anything else is movie. Media and position are the values captured at construction.
 */
public final class PinnedLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final PinnedAdapter.PinnedViewHolder holder;
    public final Media media;
    public final int position;

    public PinnedLongClickListener(PinnedAdapter.PinnedViewHolder holder, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0 -> PinnedAdapter.showAnimePreview(this.holder.outer, this.media, this.position);
            case 1 -> PinnedAdapter.showSeriePreview(this.holder.outer, this.media, this.position);
            default -> PinnedAdapter.showMoviePreview(this.holder.outer, this.media, this.position);
        }
        // Returns false, so the long click is not reported as consumed and the view's default
        // long-click handling can still run.
        return false;
    }
}
