package com.ixlavex.trailers.ui.downloadmanager.ui.errorreport;

import org.acra.dialog.CrashReportDialogHelper;

/** Sends the pending crash report with the user's comment; runs off the main thread. */
public final class SendReportTask implements Runnable {
    public final CrashReportDialogHelper helper;
    public final String comment;
    public final String email;

    public SendReportTask(CrashReportDialogHelper helper, String comment, String email) {
        this.helper = helper;
        this.comment = comment;
        this.email = email;
    }

    @Override
    public void run() {
        helper.sendCrash(comment, email);
    }
}
