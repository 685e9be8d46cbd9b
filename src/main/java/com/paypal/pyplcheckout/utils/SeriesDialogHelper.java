/*
 * Sets the click target's listener to a DialogDismissListener built from the dialog and position,
 * then shows the dialog and applies the given layout parameters to its window.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.ixlavex.trailers.ui.seriedetails.DialogDismissListener;

public final class SeriesDialogHelper {

    public static void showSeriesDialogOnClick(Dialog dialog, int position,
                                               View clickTarget,
                                               WindowManager.LayoutParams params) {
        clickTarget.setOnClickListener(new DialogDismissListener(dialog, position));
        dialog.show();
        // The parameters are applied after show(), to the window of the dialog now on screen.
        dialog.getWindow().setAttributes(params);
    }
}
