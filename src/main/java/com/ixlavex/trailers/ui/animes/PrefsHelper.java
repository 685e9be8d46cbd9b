package com.ixlavex.trailers.ui.animes;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {

    /**
     * Reads a boolean preference whose key is the given string resource.
     */
    public static Boolean readBooleanPreference(Context context, int resKey, SharedPreferences notificationsPrefs,
            boolean resKey2) {
        return notificationsPrefs.getBoolean(context.getString(resKey), resKey2);
    }
}
