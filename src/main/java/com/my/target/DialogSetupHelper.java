package com.my.target;

import android.app.Dialog;
import android.view.Window;

/** App helper: sets up a dialog's window feature, layout and cancelability. */
public final class DialogSetupHelper {

    private DialogSetupHelper() {
    }

    /** Returns the dialog's window, so the caller can style it next. */
    public static Window setUpAndGetWindow(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
