package com.ixlavex.trailers.ui.settings;

import android.widget.LinearLayout;

/**
 * Attaches the settings row click listener for the given row index.
 */
public final class SettingsRowBinder {

    public static void bindRowClick(SettingsActivity act, int i, LinearLayout layout) {
        // Replaces any click listener already set on this layout.
        layout.setOnClickListener(new SettingsRowClickListener(act, i));
    }
}
