package com.my.target;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/** App helper: paints a dialog window's background and starts its new layout attributes. */
public final class WindowBackgroundHelper {

    private WindowBackgroundHelper() {
    }

    /** Returns fresh attributes; WindowAttributesCopier.copyWindowAttributes then fills them from the dialog's window. */
    public static WindowManager.LayoutParams setBackgroundAndNewParams(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
