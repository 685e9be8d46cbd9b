/*
 * Starts a Glide load of the media's poster path and returns the builder unfinished, leaving
 * options and target to the caller.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class MediaResolver {

    public static RequestBuilder<Drawable> resolveMediaSource(Media media, RequestManager requestManager) {
        return requestManager.load(media.getPosterPath());
    }

}
