package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;

/**
 * App click listener (merged by the build tool into an SDK package): the "IxvaRia player" button
 * of a source dialog plays the picked stream in the app's own player and hides the dialog. The
 * kind is fixed by the constructor used.
 */
public final class b implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Media media;
    public final String url;
    public final int position;
    public final Dialog dialog;

    /** A live channel: the player starts at the given position of the stream. */
    public b(StreamingetailsActivity activity, Media media, String url, int startPosition, Dialog dialog) {
        this.kind = 0;
        this.owner = activity;
        this.media = media;
        this.url = url;
        this.position = startPosition;
        this.dialog = dialog;
    }

    /** A movie opened from a notification: the stream at position of its list. */
    public b(MovieNotificationLaunchActivity activity, Media media, int position, String url, Dialog dialog) {
        this.kind = 1;
        this.owner = activity;
        this.media = media;
        this.url = url;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((StreamingetailsActivity) owner).launchIxvaRiaPlayer(media, url, position);
        } else {
            StreamLink link = media.getStreamLinks().get(position);
            ((MovieNotificationLaunchActivity) owner).saveHistoryAndPlay(media, position, link.getLabel(), url, link);
        }
        dialog.hide();
    }
}
