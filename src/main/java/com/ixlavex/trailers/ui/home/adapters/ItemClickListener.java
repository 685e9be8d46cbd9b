/*
 * Tap handler for HomeMediaAdapter rows. It opens one of three dialogs by the type fixed at
 * construction: 0 for anime, 1 for serie, and any other value for the episode dialog. It reaches
 * the adapter through the holder, so the dialog uses whichever adapter owns that holder at tap
 * time.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final HomeMediaAdapter.MediaViewHolder holder;
    public final Media media;

    public ItemClickListener(HomeMediaAdapter.MediaViewHolder mediaViewHolder, Media media, int type) {
        this.type = type;
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns at once, so each tap opens exactly one dialog.
        switch (this.type) {
            case 0:
                // The third argument receives media.getPremium(), not an adapter position.
                HomeMediaAdapter.showAnimeDialog(this.holder.getAdapter(), this.media, this.media.getPremium());
                return;
            case 1:
                HomeMediaAdapter.showSerieDialog(this.holder.getAdapter(), this.media, this.media.getPremium());
                return;
            default:
                HomeMediaAdapter.showEpisodeDialog(this.holder.getAdapter(), this.media, this.media.getPremium());
                return;
        }
    }
}
