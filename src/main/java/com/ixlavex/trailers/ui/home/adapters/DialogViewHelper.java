/*
 * Sets a PreviewDialogCloseListener with the given type on view, then returns the dialog's view
 * with viewId.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogViewHelper {
    public static View findDialogView(Dialog dialog, int type, View view, int viewId) {
        view.setOnClickListener(new PreviewDialogCloseListener(dialog, type));

        return dialog.findViewById(viewId);
    }
}
