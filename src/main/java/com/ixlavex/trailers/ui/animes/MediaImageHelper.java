/*
 * Adds a web image to Cast media metadata, then returns a new empty list unrelated to that
 * metadata.
 */
package com.ixlavex.trailers.ui.animes;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

public final class MediaImageHelper {
    public static ArrayList addImageToMetadata(MediaMetadata mediaMetadata, WebImage webImage) {
        mediaMetadata.addImage(webImage);
        return new ArrayList();
    }
}
