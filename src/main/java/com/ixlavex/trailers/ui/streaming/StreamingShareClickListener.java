package com.ixlavex.trailers.ui.streaming;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.Objects;

/**
 * Runs the share button in two stages. Action 0 does not share; it replaces the share icon's click
 * listener with a new instance using action 1 and the same title and stream id. Any other action
 * builds a plain-text ACTION_SEND intent and starts it.
 */
public final class StreamingShareClickListener implements View.OnClickListener {
    public final int action;
    public final StreamingetailsActivity activity;
    public final String title;
    public final String streamId;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Arms the share button with the actual share action
                StreamingetailsActivity activity = this.activity;
                String title = this.title;
                String streamId = this.streamId;
                // The click that installs this listener shares nothing, so the share sheet opens
                // on a later click of the icon.
                activity.binding.shareIcon.setOnClickListener(new StreamingShareClickListener(activity, title, streamId, 1));
                return;
            }

            default: {
                StreamingetailsActivity activity = this.activity;
                String title = this.title;
                String streamId = this.streamId;
                int n = StreamingetailsActivity.ZERO_VALUE;
                Objects.requireNonNull(activity);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                Bundle bundle = new Bundle();
                // The message joins the title, the app name, a link built from the stream id and
                // the install URL. A null title shows up as the text "null".
                bundle.putString(Intent.EXTRA_TEXT, "Seen  '" + title + "' on " + activity.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://app.example/streaming/" + streamId) + " -  Install the application via " + Uri.parse(activity.settingsManager.getSettings().getInstallUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                // The intent is started directly rather than through a chooser, so if no app
                // handles ACTION_SEND, startActivity throws ActivityNotFoundException.
                activity.startActivity(intent);
            }
        }
    }

    public StreamingShareClickListener(StreamingetailsActivity activity, String title, String streamId, int action) {
        this.action = action;
        this.activity = activity;
        this.title = title;
        this.streamId = streamId;
    }
}
