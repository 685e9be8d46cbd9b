package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** Shows a configured dialog with the given window layout; its close button dismisses it. */
public final class DialogViewHelper {

    private DialogViewHelper() {
    }

    public static void showConfiguredDialog(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams layoutParams) {
        DialogCloseListener.attach(dialog, kind, closeButton, layoutParams);
    }
}
