package com.ixlavex.trailers.ui.downloadmanager.ui.adddownload;

/** The add-download form as the listener of its user agent rows. */
public final class UserAgentClickHandler implements UserAgentAdapter.ClickListener {
    public final AddDownloadDialog dialog;

    public UserAgentClickHandler(AddDownloadDialog dialog) {
        this.dialog = dialog;
    }
}
