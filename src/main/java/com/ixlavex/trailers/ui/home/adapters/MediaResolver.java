package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.util.GlideRequestBuilder;
import com.ixlavex.trailers.util.GlideRequests;

public final class MediaResolver {

    /**
     * Returns a request for the media's poster path. Nothing is attached to a view here.
     */
    public static GlideRequestBuilder resolveMediaSource(Media media, GlideRequests requestManager) {
        return requestManager.load(media.getPosterPath()).asBuilder();
    }

}
