package com.ixlavex.trailers.ui.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** Shows a dialog, applies the given window attributes and looks up a view inside it. */
public final class DialogWindowHelper {

    /**
     * Shows the dialog first, then sets its window attributes. Returns null if resId isn't in the
     * dialog.
     */
    public static View showDialogAndFind(
            Dialog dialog,
            WindowManager.LayoutParams param,
            int resId) {
        dialog.show();
        dialog.getWindow().setAttributes(param);
        return dialog.findViewById(resId);
    }
}
