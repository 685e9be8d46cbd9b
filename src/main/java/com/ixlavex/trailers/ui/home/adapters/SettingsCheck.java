/*
 * Reports whether a given string equals the setting value held in the current settings.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public final class SettingsCheck {
    public static boolean matchesSetting(SettingsPreferences settingsManager, String setting) {
        String settingValue = settingsManager.getSettings().getSettingValue();
        // The call is made on the argument, so a null stored value returns false, while a null
        // argument throws NullPointerException.
        return setting.equals(settingValue);
    }
}
