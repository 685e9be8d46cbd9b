/*
 * When an Appnext ad closes, carries on the user's action on MovieDetailsActivity for the media
 * captured at construction. A rewarded flow goes on to stream selection, and any other goes to the
 * downloads dialog.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.appnext.core.callbacks.OnAdClosed;
import com.ixlavex.trailers.data.local.entity.Media;

public final class AdClosedCallback implements OnAdClosed {

    public final MovieDetailsActivity activity;
    public final boolean rewarded;
    public final Media media;

    public AdClosedCallback(MovieDetailsActivity activity, boolean rewarded, Media media) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        if (rewarded) {
            activity.selectStream(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}
