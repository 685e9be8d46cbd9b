package com.ixlavex.trailers.ui.downloadmanager.core.settings;

/** The download manager's settings as the screens and the add-download path read them. */
public interface DownloadSettings {

    /** User agent sent with a download when the user picked none. */
    String defaultUserAgent();
}
