package com.ixlavex.trailers.ui.downloadmanager.ui;

import android.content.Intent;

/** Receives what a download-manager dialog hands back. */
public interface ResultListener {

    /** How the dialog ended. */
    enum ResultCode {
        OK, CANCEL
    }

    void onResult(Intent data, ResultCode code);
}
