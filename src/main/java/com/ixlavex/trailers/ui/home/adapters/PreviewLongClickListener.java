/*
 * Opens one of three TrailerDialogAdapter dialogs when a row is long-pressed, chosen by a kind
 * fixed at construction. It reaches the adapter through the holder's outer field and forwards the
 * captured media and position unchanged.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class PreviewLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final TrailerDialogAdapter.MediaViewHolder holder;
    public final Media media;
    public final int position;

    public PreviewLongClickListener(TrailerDialogAdapter.MediaViewHolder mediaClickOwner, Media media, int position, int kind) {
        this.kind = kind;
        this.holder = mediaClickOwner;
        this.media = media;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Kind 0 opens the anime dialog, 1 the series dialog, and any other value the episode
        // dialog. Each path returns false, so Android treats the long press as not consumed.
        switch (this.kind) {
            case 0:
                TrailerDialogAdapter.showAnimeDialog(this.holder.outer, this.media, this.position);
                return false;
            case 1:
                TrailerDialogAdapter.showSerieDialog(this.holder.outer, this.media, this.position);
                return false;
            default:
                TrailerDialogAdapter.showEpisodeDialog(this.holder.outer, this.media, this.position);
                return false;
        }
    }
}
