package com.ixlavex.trailers.ui.animes;

import android.widget.TextView;

import com.ixlavex.trailers.data.local.entity.Media;

/**
 * The type Media title binder.
 */
public final class MediaTitleBinder {

    /**
     * Bind title integer.
     *
     * @param media the media
     * @param textView the textview
     * @return the integer
     */
    public static int bindTitle(Media media, TextView textView) {
        // Shows the title in the given view and returns the media's status as is.
        textView.setText(media.getTitle());
        return media.getStatus();
    }
}
