package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

/** Binds the dialog's close button and looks up another view inside the dialog. */
public final class DialogCloseButtonBinder {

    /**
     * hours is forwarded to DialogDismissListener. Returns the view for resId, or null if the
     * dialog lacks it.
     */
    public static View bindCloseButton(
            Dialog bottomSheetDialog,
            int hours,
            View btClose,
            int resId) {
        btClose.setOnClickListener(new DialogDismissListener(bottomSheetDialog, hours));
        return bottomSheetDialog.findViewById(resId);
    }
}
