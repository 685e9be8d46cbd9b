/*
 * Sets the click target's listener to a DismissDialogListener built from the dialog and position,
 * then shows the dialog and applies the given layout parameters to its window.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.ixlavex.trailers.ui.animes.DismissDialogListener;

public final class AnimeDialogHelper {

    public static void showAnimeDialogOnClick(Dialog dialog, int position,
                                              View clickTarget,
                                              WindowManager.LayoutParams params) {
        clickTarget.setOnClickListener(new DismissDialogListener(dialog, position));
        dialog.show();
        // The parameters are applied after show(), to the window of the dialog now on screen.
        dialog.getWindow().setAttributes(params);
    }
}
