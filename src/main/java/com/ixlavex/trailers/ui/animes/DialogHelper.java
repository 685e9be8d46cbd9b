package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/**
 * Wires the close button of a dialog that is already shown with its layout; the layout is applied
 * again so that it stays in force.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void bindCloseButton(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams layoutParams) {
        dialog.getWindow().setAttributes(layoutParams);
        closeButton.setOnClickListener(new DialogCloseListener(dialog, kind));
    }
}
