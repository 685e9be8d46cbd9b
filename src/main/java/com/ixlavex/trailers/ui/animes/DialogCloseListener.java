package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/**
 * Closes a dialog when its close button is clicked; attach shows the dialog with the given window
 * layout and wires its close button. The kind tells the dialogs apart and never changes what a
 * click does.
 */
public final class DialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /** Shows the dialog, applies the window layout after show(), and lets closeButton dismiss it. */
    public static void attach(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams layoutParams) {
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        closeButton.setOnClickListener(new DialogCloseListener(dialog, kind));
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
