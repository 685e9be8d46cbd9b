/*
 * Handles a long press on a home media row by opening one of three dialogs from the holder's
 * adapter, passing the media and its position. The action picks the dialog, and the press is
 * reported as unhandled.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

public final class HomeMediaLongClickListener implements View.OnLongClickListener {

    public final HomeMediaAdapter.MediaViewHolder holder;
    public final Media media;
    public final int position;
    /**
     * 0 opens the anime dialog, 1 opens the series dialog, and any other value opens the episode
     * dialog.
     */
    public final int action;

    public HomeMediaLongClickListener(HomeMediaAdapter.MediaViewHolder holder, Media media, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View it) {
        switch (action) {
            case 0:
                HomeMediaAdapter.showAnimeDialog(this.holder.adapter, this.media, this.position);
                break;
            case 1:
                HomeMediaAdapter.showSerieDialog(this.holder.adapter, this.media, this.position);
                break;
            default:
                HomeMediaAdapter.showEpisodeDialog(this.holder.adapter, this.media, this.position);
                break;
        }

        // Returning false tells Android the long press was not consumed.
        return false;
    }

}
