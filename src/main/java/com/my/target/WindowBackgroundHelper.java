package com.my.target;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/** App helper: paints a dialog window's background and starts its new layout attributes. */
public final class WindowBackgroundHelper {

    private WindowBackgroundHelper() {
    }

    /** Returns fresh attributes; z9.a then fills them from the dialog's window. */
    public static WindowManager.LayoutParams a(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
