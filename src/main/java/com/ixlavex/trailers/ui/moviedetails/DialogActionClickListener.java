/*
 * Handles a tap on one of the player choices in a stream dialog. The action code picks in-app
 * playback, an external player or an alternate player for the stream URL and media held here. The
 * dialog is then dismissed once the chosen UiUtils call returns. All inputs are set once in the
 * constructor.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.util.UiUtils;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int action;
    public final MovieDetailsActivity activity;
    public final String streamUrl;
    public final Media media;
    public final StreamLink stream;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Action 0 is the in-app player and 1 is the external player. Every other value, negatives
        // included, falls through to the alternate player.
        switch (action) {
            case 0:
                MovieDetailsActivity activity = this.activity;
                String streamUrl = this.streamUrl;
                Media media = this.media;
                // Only the in-app path uses the stream link. The two other paths pass the
                // activity's settings manager instead.
                StreamLink stream = this.stream;
                Dialog dialog = this.dialog;
                UiUtils.streamInApp(activity, streamUrl, media, stream);
                // dismiss() removes the dialog window instead of only hiding it.
                dialog.dismiss();
                return;
            case 1:
                MovieDetailsActivity activity2 = this.activity;
                String streamUrl2 = this.streamUrl;
                Media media2 = this.media;
                Dialog dialog2 = this.dialog;
                UiUtils.streamInExternalPlayer(activity2, streamUrl2, media2, activity2.settingsManager);
                dialog2.dismiss();
                return;
            default:
                MovieDetailsActivity activity3 = this.activity;
                String streamUrl3 = this.streamUrl;
                Media media3 = this.media;
                Dialog dialog3 = this.dialog;
                UiUtils.streamInAlternatePlayer(activity3, streamUrl3, media3, activity3.settingsManager);
                dialog3.dismiss();
                return;
        }
    }

    /**
     * The argument order differs from the field order: the action code comes last.
     */
    public DialogActionClickListener(MovieDetailsActivity activity, String streamUrl, Media media, StreamLink stream, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.streamUrl = streamUrl;
        this.media = media;
        this.stream = stream;
        this.dialog = dialog;
    }
}
