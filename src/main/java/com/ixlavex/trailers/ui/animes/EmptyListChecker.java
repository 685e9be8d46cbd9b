package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public final class EmptyListChecker {
    /** Returns true if the AppLovin interstitial unit id in the settings is empty. */
    public static boolean isListEmpty(SettingsPreferences settingsPreferences) {
        // An empty unit id gives true. A null settings object or unit id throws NullPointerException.
        return settingsPreferences.getSettings().getApplovinInterstitialUnitId().isEmpty();
    }
}
