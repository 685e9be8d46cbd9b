package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.ui.manager.SettingsManager;

public final class EmptyListChecker {
    /** Return true if the settings holder has no items. */
    public static boolean isListEmpty(SettingsManager settingsPreferences) {
        // An empty item list gives true. A null config or item list throws NullPointerException.
        return settingsPreferences.getConfig().getItems().isEmpty();
    }
}
