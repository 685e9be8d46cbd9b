package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;


public final class DialogShowHelper {

    /**
     * Sets a dismiss listener on the view, shows the dialog and applies the window attributes.
     */
    public static void showDialog(Dialog alertDialog, int viewId, View view, WindowManager.LayoutParams windowParams) {
        view.setOnClickListener(new DialogCloseListener(alertDialog, viewId));

        // Attributes are applied after show(), so they affect the window as it is shown rather
        // than being overridden by showing it.
        alertDialog.show();
        alertDialog.getWindow().setAttributes(windowParams);
    }
}
