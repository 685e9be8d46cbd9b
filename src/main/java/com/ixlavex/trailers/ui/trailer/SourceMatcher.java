package com.ixlavex.trailers.ui.trailer;

import com.ixlavex.trailers.ui.manager.SettingsPreferences;

/**
 * Checks whether the user's preferred trailer source matches the supplied
 * label.
 */
public final class SourceMatcher {

    /**
     * @param prefs   the user's stored preferences
     * @param source  the source label (e.g. "All", "Youtube")
     * @return {@code true} iff {@code prefs.getSettings().getTrailerSource()} equals {@code source}
     */
    public static boolean matchesSource(SettingsPreferences prefs, String source) {
        // Uses plain equals on the stored value, so matching is case-sensitive: "all" does not
        // match "All".
        return prefs.getSettings().getTrailerSource().equals(source);
    }
}
