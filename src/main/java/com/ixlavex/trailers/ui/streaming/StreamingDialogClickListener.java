/*
 * Sends a click in a stream-choice dialog to one of three players and then hides that dialog. The
 * action code set at construction picks the player: 0 starts in-app streaming, 1 opens the
 * external player, and any other value opens the alternate player. Each path passes the stored
 * text together with the activity's current media.
 */
package com.ixlavex.trailers.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.util.UiUtils;

public final class StreamingDialogClickListener implements View.OnClickListener {
    public final int action;
    public final StreamingetailsActivity activity;
    public final String text;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StreamingetailsActivity activity = this.activity;
                String text = this.text;
                Dialog dialog = this.dialog;
                // The fourth argument is null, so no specific stream link is passed here;
                // StreamingStreamClickListener passes its StreamLink in this same call.
                UiUtils.startStreaming(activity, text, activity.media, null);
                // The hide runs only after the player call returns, so if that call throws, the
                // dialog stays on screen.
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
     * Any action other than 0 or 1 falls through to the alternate-player branch, so an unexpected
     * value still opens a player.
     */
    public StreamingDialogClickListener(StreamingetailsActivity activity, String text, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }
}
