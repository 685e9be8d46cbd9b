/*
 * Applies the option picked in a settings choice dialog. The action code fixed at construction
 * selects the setting: 0 is the subtitle background, 1 the subtitle size, and any other code the
 * player aspect ratio. Each branch stores the picked string, rereads it to fill the matching
 * label's template, then dismisses the dialog.
 */
package com.ixlavex.trailers.ui.settings;

import android.content.DialogInterface;

import com.ixlavex.trailers.R;

import java.util.ArrayList;

public final class SettingsOptionClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    /**
     * Holds the dialog's items in display order, so the index that onClick receives maps straight
     * to the stored value.
     */
    public final ArrayList options;
    public final int action;

    public SettingsOptionClickListener(SettingsActivity activity, ArrayList options, int action) {

        this.action = action;
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // The picked string is written under the key first. For example, with options
                // ["Transparent", "Black"] and which 1, "Black" is stored and the label then shows
                // the current_color template filled with "Black".
                activity.editor.putString("subs_background", (String) options.get(which)).apply();
                activity.preferences.getString("subs_background", "Transparent");
                activity.binding.subsBackgroundText.setText(String.format(activity.getString(R.string.current_color), activity.preferences.getString("subs_background", "Transparent")));
                dialog.dismiss();
                break;
            case 1:
                // Writes the size string exactly as listed, such as "16f", the same form as the
                // fallback used below.
                activity.editor.putString("subs_size", (String) options.get(which)).apply();
                activity.preferences.getString("subs_size", "16f");
                activity.binding.subsSizeText.setText(String.format(activity.getString(R.string.current_subtitle), activity.preferences.getString("subs_size", "16f")));
                dialog.dismiss();
                break;
            default:
                // Any code other than 0 or 1 updates the aspect ratio, with "default" as the
                // fallback when the key has no value.
                activity.editor.putString("player_aspect_ratio", (String) options.get(which)).apply();
                activity.preferences.getString("player_aspect_ratio", "default");
                activity.binding.aspectRatioText.setText(String.format(activity.getString(R.string.current_aspect_ratio), activity.preferences.getString("player_aspect_ratio", "default")));
                dialog.dismiss();
                break;
        }
    }
}
