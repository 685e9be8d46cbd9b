package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows the stream pick dialogs of the episode lists: the dialog opens with the given window
 * layout and its close button dismisses it.
 */
public final class StreamDialogHelper {

    private StreamDialogHelper() {
    }

    public static void showDialogWithClickListener(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams layoutParams) {
        DialogCloseListener.attach(dialog, kind, closeButton, layoutParams);
    }
}
