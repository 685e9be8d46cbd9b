package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Opens the preview dialog for a tapped pinned item with the codes PinnedAdapter passes: anime
 * for 0, series for 1, movie for any other value. The position is passed on unchanged, so it must still match the item in the
 * adapter.
 */
public final class ProviderActionClickListener implements View.OnClickListener {
    public final int type;
    public final PinnedAdapter.PinnedViewHolder owner;
    public final Media media;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PinnedAdapter.showAnimePreview(this.owner.adapter, this.media, this.position);
                return;
            case 1:
                PinnedAdapter.showSeriePreview(this.owner.adapter, this.media, this.position);
                return;
            default:
                PinnedAdapter.showMoviePreview(this.owner.adapter, this.media, this.position);
                return;
        }
    }

    public ProviderActionClickListener(PinnedAdapter.PinnedViewHolder mediaLongClickOwner, Media media, int position, int i2) {
        this.type = i2;
        this.owner = mediaLongClickOwner;
        this.media = media;
        this.position = position;
    }
}
