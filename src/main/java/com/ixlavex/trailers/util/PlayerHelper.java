package com.ixlavex.trailers.util;

import android.content.Context;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;

/** Starts the app's own player on a stream picked from a media's list. */
public final class PlayerHelper {

    private PlayerHelper() {
    }

    public static void startPlayer(Context context, Media media, String url, StreamLink link) {
        UiUtils.startPlayer(context, media, url, link == null ? null : link.getLabel(), null, link);
    }
}
