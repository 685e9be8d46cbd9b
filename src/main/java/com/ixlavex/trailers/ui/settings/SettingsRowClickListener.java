package com.ixlavex.trailers.ui.settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Opens the choice dialog of a settings row: 0 subtitle background, 1 subtitle size, any other
 * value the player aspect ratio. The pick is stored by SettingsOptionClickListener.
 */
public final class SettingsRowClickListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int row;

    public SettingsRowClickListener(SettingsActivity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> options;
        if (row == 0) {
            options = new ArrayList<>(Arrays.asList("Transparent", "Black", "Grey", "Yellow"));
        } else if (row == 1) {
            options = new ArrayList<>(Arrays.asList("10f", "12f", "14f", "16f", "18f", "20f", "24f"));
        } else {
            options = new ArrayList<>(Arrays.asList("default", "full screen", "16:9", "4:3", "Zoom"));
        }
        new AlertDialog.Builder(activity)
                .setItems(options.toArray(new String[0]), new SettingsOptionClickListener(activity, options, row))
                .show();
    }
}
