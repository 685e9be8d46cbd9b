package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class PosterLoader {

    /**
     * Loads the poster into the image view and returns the dialog's view with the given id.
     */
    public static View loadImageAndFind(RequestBuilder<?> poster, DiskCacheStrategy posterError, ImageView posterView, Dialog dialog,
            int errorViewId) {
        // Glide loads asynchronously, so the image may not be shown yet when the view is returned.
        poster.diskCacheStrategy(posterError).into(posterView);
        // This is null if the dialog has no view with errorViewId.
        View errorView = dialog.findViewById(errorViewId);
        return errorView;
    }
}
