package com.ixlavex.trailers.ui.downloadmanager.core;

import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.SettingsChangeListener;

import io.reactivex.functions.Action;

/**
 * Ends a subscription to the download settings: unregisters the listener that fed it the keys
 * of changed settings.
 */
public final class CoreTask implements Action {
    public final DownloadSettingsPrefs settings;
    public final SettingsChangeListener listener;

    public CoreTask(DownloadSettingsPrefs settings, SettingsChangeListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        settings.pref.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
