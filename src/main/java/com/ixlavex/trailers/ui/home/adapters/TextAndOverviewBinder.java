/*
 * Writes a given title into one TextView and the media's overview text into another.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.TextView;

import com.ixlavex.trailers.data.local.entity.Media;

public final class TextAndOverviewBinder {

    public static void setMediaInfo(TextView titleView, String title, Media movieInfo, TextView textView) {
        titleView.setText(title);
        textView.setText(movieInfo.getOverview());
    }
}
