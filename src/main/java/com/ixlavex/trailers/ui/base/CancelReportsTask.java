package com.ixlavex.trailers.ui.base;

import org.acra.dialog.CrashReportDialogHelper;

/** Drops the pending crash reports when the user declines to send them; runs off the main thread. */
public final class CancelReportsTask implements Runnable {
    public final CrashReportDialogHelper helper;

    public CancelReportsTask(CrashReportDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.cancelReports();
    }
}
