/*
 * Calls edit() on the given preferences when built and keeps neither the store nor the returned
 * editor.
 */
package com.ixlavex.trailers.ui.manager;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

public class PreferencesEditorHolder {
    @SuppressLint("CommitPrefEdits")
    public PreferencesEditorHolder(SharedPreferences preferences) {
        preferences.edit();
    }

}
