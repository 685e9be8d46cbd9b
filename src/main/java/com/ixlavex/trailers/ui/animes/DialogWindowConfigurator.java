package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/** Gives a dialog's window a plain background of the given colour and returns its layout to style. */
public final class DialogWindowConfigurator {

    private DialogWindowConfigurator() {
    }

    public static WindowManager.LayoutParams setBackgroundAndGetParams(int color, Window window, Dialog dialog) {
        return DialogStyleHelper.getAttributes(color, window, dialog);
    }
}
