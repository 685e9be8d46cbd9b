/*
 * Sets the click target's listener to a DialogDismissClickListener built from the dialog and
 * position, then shows the dialog and applies the given window layout parameters to it.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.ixlavex.trailers.ui.watchhistory.DialogDismissClickListener;

public final class WatchHistoryDialogHelper {

    public static void showWatchHistoryDialogOnClick(Dialog dialog, int position,
                                                     View clickTarget,
                                                     WindowManager.LayoutParams params) {
        clickTarget.setOnClickListener(new DialogDismissClickListener(dialog, position));
        dialog.show();
        // The parameters are applied after show(), so they act on the window of the dialog now
        // displayed.
        dialog.getWindow().setAttributes(params);
    }
}
