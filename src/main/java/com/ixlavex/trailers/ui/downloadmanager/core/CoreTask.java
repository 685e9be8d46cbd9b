package com.ixlavex.trailers.ui.downloadmanager.core;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.DownloadSettingsPrefs;
import com.ixlavex.trailers.ui.downloadmanager.core.settings.SettingsChangeListener;

import io.reactivex.functions.Action;

/**
 * A background step of the download core: ends a subscription to the download settings (the
 * listener that fed it the keys of changed settings is unregistered), or stores a download row
 * the notifier changed.
 */
public final class CoreTask implements Action {
    public final DownloadSettingsPrefs settings;
    public final SettingsChangeListener listener;
    public final DownloadNotifier notifier;
    public final DownloadInfo info;

    public CoreTask(DownloadSettingsPrefs settings, SettingsChangeListener listener) {
        this.settings = settings;
        this.listener = listener;
        this.notifier = null;
        this.info = null;
    }

    public CoreTask(DownloadNotifier notifier, DownloadInfo info) {
        this.settings = null;
        this.listener = null;
        this.notifier = notifier;
        this.info = info;
    }

    @Override
    public void run() {
        if (notifier != null) {
            notifier.repo.updateInfo(info, false, false);
        } else {
            settings.pref.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }
}
