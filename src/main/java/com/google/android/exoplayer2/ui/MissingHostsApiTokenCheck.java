package com.google.android.exoplayer2.ui;

import com.ixlavex.trailers.ui.manager.SettingsPreferences;

/**
 * App helper placed in this package by the shrinker: whether the settings carry no key for the
 * host resolver, so that the resolver keeps its own token.
 */
public final class MissingHostsApiTokenCheck {

    private MissingHostsApiTokenCheck() {
    }

    public static boolean isMissing(SettingsPreferences settings) {
        String token = settings.getSettings().getHostsApiToken();
        return token == null || token.isEmpty();
    }
}
