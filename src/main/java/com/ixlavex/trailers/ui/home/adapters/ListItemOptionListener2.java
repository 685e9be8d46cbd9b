package com.ixlavex.trailers.ui.home.adapters;

import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Opens the MediaListAdapter2 preview dialog for the type code: 0 anime, 1 series, any
 * other value movie. position is passed on unchanged.
 */
public final class ListItemOptionListener2 implements View.OnClickListener {

    public final int type;
    public final MediaListAdapter2.MediaViewHolder owner;
    public final Media media;
    public final int position;

    public ListItemOptionListener2(MediaListAdapter2.MediaViewHolder owner, Media media, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MediaListAdapter2.showAnimeDialog(owner.outer, media, position);
                break;
            case 1:
                MediaListAdapter2.showSerieDialog(owner.outer, media, position);
                break;
            default:
                MediaListAdapter2.showMovieDialog(owner.outer, media, position);
                break;
        }
    }
}
