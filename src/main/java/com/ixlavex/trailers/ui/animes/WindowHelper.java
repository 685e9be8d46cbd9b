/*
 * Sets a solid background color on the given window and returns the dialog's current window
 * attributes, which the caller can adjust and pass back to setAttributes.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowHelper {

    /**
     * Sets the window background color and returns the dialog's window attributes.
     */
    public static android.view.WindowManager.LayoutParams setBackgroundAndGetParams(int dialogColorCode, Window window,
            Dialog alertDialog) {
        // ColorDrawable takes an ARGB int, so a color with zero alpha gives a transparent
        // background.
        window.setBackgroundDrawable(new ColorDrawable(dialogColorCode));
        android.view.WindowManager.LayoutParams params =
                alertDialog.getWindow().getAttributes();
        return params;
    }
}
