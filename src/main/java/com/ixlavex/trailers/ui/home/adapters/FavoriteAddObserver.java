/*
 * Loads a Media's poster into a grid image view and returns an iterator over its genres, so the
 * caller can walk the genres right after starting the image load.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Iterator;

public final class FavoriteAddObserver {
    /**
     * media.getGenres() must not return null, because iterator() is called on its result directly.
     */
    public static Iterator<Genre> loadPosterAndGetGenres(Media media, Context context, ImageView imageView) {
        UiUtils.loadGridPoster(context, imageView, media.getPosterPath());
        return media.getGenres().iterator();
    }
}
