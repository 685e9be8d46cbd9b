/*
 * Shows a dialog, then applies window layout attributes to it.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.WindowManager;

public final class DialogWindowHelper {
    public static void showDialog(Dialog dialog, WindowManager.LayoutParams layoutParams) {
        dialog.show();
        // Applied after show(), replacing the attributes the window had when shown.
        dialog.getWindow().setAttributes(layoutParams);
    }
}
