/*
 * Appends a media item's runtime and a suffix to the caller's builder, shows the result in a
 * TextView and returns a new builder that starts with emptyText.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.widget.TextView;

import com.ixlavex.trailers.data.local.entity.Media;

public final class MediaTextAppender {

    public static StringBuilder appendMediaText(
            Media media,
            StringBuilder output,
            String includeMinutes,
            TextView textView,
            String emptyText) {
        // output is changed in place, so any text it already holds comes first; for example an
        // empty builder, runtime 120 and includeMinutes " min" show "120 min".
        output.append(media.getRuntime());
        output.append(includeMinutes);
        textView.setText(output.toString());
        // The returned builder is separate from output and holds only emptyText.
        return new StringBuilder().append(emptyText);
    }
}
