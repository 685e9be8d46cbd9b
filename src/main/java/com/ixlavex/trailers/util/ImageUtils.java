package com.ixlavex.trailers.util;

import android.content.Context;
import android.widget.ImageView;

/** Loads a poster into a list row's image view, as UiUtils.loadImage does. */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static void loadImage(Context context, ImageView view, String url) {
        UiUtils.loadImage(context, view, url);
    }
}
