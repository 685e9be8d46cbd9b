/*
 * Handles a tap on one stream entry in a chooser dialog of MovieNotificationLaunchActivity. The
 * activity's current movie and settings are passed with the stream title to UiUtils. Variant 0
 * selects the stream and any other variant changes to it, and then the dialog is hidden.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

public final class StreamSelectClickListener implements View.OnClickListener {

    public final MovieNotificationLaunchActivity activity;
    public final String streamTitle;
    /**
     * Position in movie.getStreams(). It must lie within that list, or the click throws before
     * UiUtils is called.
     */
    public final int streamIndex;
    public final Dialog dialog;
    public final int variant;

    public StreamSelectClickListener(MovieNotificationLaunchActivity activity, String streamTitle, int streamIndex, Dialog dialog, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.streamTitle = streamTitle;
        this.streamIndex = streamIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch(variant) {
            case 0: {
                // The movie is read when the click happens, not at construction, so the activity's
                // current movie is the one used.
                Media media = activity.movie;
                SettingsPreferences settingsPreferences = activity.settingsManager;
                // Looks up the chosen stream; fails on an index out of range
                StreamLink streamLink = media.getStreams().get(streamIndex);
                UiUtils.selectStream(activity, streamTitle, media, settingsPreferences);
                // hide leaves the dialog alive for later showing, whereas dismiss would remove it.
                dialog.hide();
                break;
            }

            default: {
                Media media = activity.movie;
                SettingsPreferences settingsPreferences = activity.settingsManager;
                // Looks up the chosen stream; fails on an index out of range
                StreamLink streamLink = media.getStreams().get(streamIndex);
                UiUtils.changeToStream(activity, streamTitle, media, settingsPreferences);
                dialog.hide();
                break;
            }
        }
    }
}
