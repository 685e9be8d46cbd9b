/*
 * Checks whether a string matches the current user stored in settings.
 */
package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public final class CurrentUserCheck {
    public static boolean isCurrentUser(SettingsPreferences settingsPreferences, String str) {
        // A null str throws, while a null stored user just yields false.
        return str.equals(settingsPreferences.getSettings().getCurrentUser());
    }
}
