package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** Shows a dialog with the given window layout; its close button dismisses it. */
public final class DialogDisplayHelper {

    private DialogDisplayHelper() {
    }

    public static void showWithCloseButton(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams layoutParams) {
        DialogCloseListener.attach(dialog, kind, closeButton, layoutParams);
    }
}
