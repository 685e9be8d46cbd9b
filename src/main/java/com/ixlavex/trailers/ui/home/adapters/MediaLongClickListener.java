/*
 * Routes a long press on a FamilyRowAdapter row to one of FamilyRowAdapter's static preview-dialog
 * methods. It passes the holder's adapter, the Media and the row position.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Long-press handler that opens the FamilyRowAdapter preview dialog. 0 opens movie, 1 opens serie,
 * and anything else opens anime.
 */
public final class MediaLongClickListener implements View.OnLongClickListener {

    public final int type;

    /**
     * holder.adapter is read at long-press time and handed to the dialog method, so it must be set
     * by then.
     */
    public final FamilyRowAdapter.MediaViewHolder holder;
    public final Media media;
    public final int position;

    public MediaLongClickListener(FamilyRowAdapter.MediaViewHolder holder, Media media, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    /**
     * Every branch returns false once the dialog method has been called. Android therefore treats
     * the long press as not consumed, and a click listener on the same view can still receive the
     * release.
     */
    @Override
    public final boolean onLongClick(View it) {
        switch(type) {
            case 0:
                return openMovieDialog(this.holder, this.media, this.position, it);
            case 1:
                return openSerieDialog(this.holder, this.media, this.position, it);
            default:
                return openAnimeDialog(this.holder, this.media, this.position, it);
        }
    }


    private static boolean openMovieDialog(FamilyRowAdapter.MediaViewHolder holder, Media movie, int position, View it) {
        FamilyRowAdapter.showMovieDialog(holder.adapter, movie, position);
        return false;
    }

    private static boolean openSerieDialog(FamilyRowAdapter.MediaViewHolder holder, Media movie, int position, View it) {
        FamilyRowAdapter.showSerieDialog(holder.adapter, movie, position);
        return false;
    }

    private static boolean openAnimeDialog(FamilyRowAdapter.MediaViewHolder holder, Media movie, int position, View it) {
        FamilyRowAdapter.showAnimeDialog(holder.adapter, movie, position);
        return false;
    }
}
