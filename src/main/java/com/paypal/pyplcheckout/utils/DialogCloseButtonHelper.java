package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.ixlavex.trailers.util.DialogDismissListener;

/** Makes a view close the dialog, then shows the dialog with the given attributes. */
public final class DialogCloseButtonHelper {

    private DialogCloseButtonHelper() {
    }

    /** The type tells the close listeners apart, as the callers number them; each dismisses. */
    public static void showWithCloseButton(Dialog dialog, int type, View close, WindowManager.LayoutParams params) {
        close.setOnClickListener(new DialogDismissListener(dialog, type));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
