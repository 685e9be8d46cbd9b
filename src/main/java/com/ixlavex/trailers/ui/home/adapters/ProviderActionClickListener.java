package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Opens the options for a long-pressed pinned item: anime for code 0, movie for 1, series for any
 * other value. The position is passed on unchanged, so it must still match the item in the
 * adapter.
 */
public final class ProviderActionClickListener implements View.OnClickListener {
    public final int type;
    public final PinnedAdapter.MediaLongClickOwner owner;
    public final Media media;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PinnedAdapter.showAnimeOptions(this.owner.adapter, this.media, this.position);
                return;
            case 1:
                PinnedAdapter.showMovieOptions(this.owner.adapter, this.media, this.position);
                return;
            default:
                PinnedAdapter.showSerieOptions(this.owner.adapter, this.media, this.position);
                return;
        }
    }

    public ProviderActionClickListener(PinnedAdapter.MediaLongClickOwner mediaLongClickOwner, Media media, int position, int i2) {
        this.type = i2;
        this.owner = mediaLongClickOwner;
        this.media = media;
        this.position = position;
    }
}
