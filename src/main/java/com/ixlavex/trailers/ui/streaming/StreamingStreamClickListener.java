package com.ixlavex.trailers.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.util.UiUtils;

/**
 * Sends a click in a stream-link dialog to one of three players and then hides the dialog. The
 * action code set at construction picks the player: 0 starts in-app streaming with the stored
 * StreamLink, 1 opens the external player, and any other value opens the alternate player. The
 * external and alternate branches pass the activity's media and settings manager and ignore the
 * stored link.
 */
public final class StreamingStreamClickListener implements View.OnClickListener {
    public final int action;
    public final StreamingetailsActivity activity;
    public final String text;
    public final StreamLink stream;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StreamingetailsActivity activity = this.activity;
                String text = this.text;
                StreamLink streamLink = this.stream;
                Dialog dialog = this.dialog;
                // Unlike StreamingDialogClickListener, this passes the chosen StreamLink, so
                // in-app playback gets that specific link rather than null.
                UiUtils.startStreaming(activity, text, activity.media, streamLink);
                dialog.hide();
                return;
            }

            case 1: {
                StreamingetailsActivity activity = this.activity;
                String text = this.text;
                Dialog dialog = this.dialog;
                UiUtils.openInExternalPlayer(activity, text, activity.media, activity.settingsManager);
                dialog.hide();
                return;
            }

            default: {
                StreamingetailsActivity activity = this.activity;
                String text = this.text;
                Dialog dialog = this.dialog;
                UiUtils.openInAlternatePlayer(activity, text, activity.media, activity.settingsManager);
                dialog.hide();
            }
        }
    }

    /**
     * The StreamLink may be null when the action is 1 or another non-zero value, since only action
     * 0 reads it.
     */
    public StreamingStreamClickListener(StreamingetailsActivity activity, String text, StreamLink streamLink, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.text = text;
        this.stream = streamLink;
        this.dialog = dialog;
    }
}
