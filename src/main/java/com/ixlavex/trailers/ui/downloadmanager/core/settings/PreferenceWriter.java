package com.ixlavex.trailers.ui.downloadmanager.core.settings;

import android.content.Context;
import android.content.SharedPreferences;

/** Writes a setting under the key its string resource names. */
public final class PreferenceWriter {

    private PreferenceWriter() {
    }

    public static void writeBoolean(Context context, int keyResId, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(keyResId), value).apply();
    }
}
