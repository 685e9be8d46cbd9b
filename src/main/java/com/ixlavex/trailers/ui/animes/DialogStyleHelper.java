package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/** Gives a dialog's window a plain background of the given colour and returns its layout to style. */
public final class DialogStyleHelper {

    private DialogStyleHelper() {
    }

    public static WindowManager.LayoutParams getAttributes(int color, Window window, Dialog dialog) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return dialog.getWindow().getAttributes();
    }
}
