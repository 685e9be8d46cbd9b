package com.my.target;

import android.app.Dialog;
import android.view.WindowManager;

/** App helper: copies a dialog window's current attributes into the given ones. */
public final class WindowAttributesCopier {

    private WindowAttributesCopier() {
    }

    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
