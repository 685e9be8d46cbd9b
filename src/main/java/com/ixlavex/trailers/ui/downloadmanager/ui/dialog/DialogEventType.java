package com.ixlavex.trailers.ui.downloadmanager.ui.dialog;

/** What happened to a download-manager dialog. */
public enum DialogEventType {
    POSITIVE_BUTTON_CLICKED,
    NEGATIVE_BUTTON_CLICKED,
    DIALOG_SHOWN
}
