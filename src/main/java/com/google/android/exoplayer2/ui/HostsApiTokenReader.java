package com.google.android.exoplayer2.ui;

import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

/**
 * App helper placed in this package by the shrinker: the token a host resolver sends with its
 * requests, taken from the settings the backend delivered.
 */
public final class HostsApiTokenReader {

    private HostsApiTokenReader() {
    }

    public static String getHostsApiToken(SettingsPreferences settings, SupportedHostsResolver resolver) {
        return settings.getSettings().getHostsApiToken();
    }
}
