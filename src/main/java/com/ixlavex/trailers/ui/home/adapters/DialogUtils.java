/*
 * Wires a dismiss handler onto a view, shows the dialog and then applies the given window layout
 * params.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

public final class DialogUtils {
    public static void showDialog(Dialog dialog, int i, View view, WindowManager.LayoutParams layoutParams) {
        // i is passed unchanged to DialogDismissListener.
        view.setOnClickListener(new DialogDismissListener(dialog, i));
        dialog.show();
        // The params are applied only after show(), so the dialog's window is given its final
        // size, gravity and animation once it is visible.
        dialog.getWindow().setAttributes(layoutParams);
    }
}
