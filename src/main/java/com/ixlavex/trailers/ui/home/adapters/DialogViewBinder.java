/*
 * Sets a DismissClickListener with the given action on one view, then looks up another view by id
 * inside the dialog.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogViewBinder {

    public static View bindClickAndFindView(Dialog dialog, int action, View view, int id) {
        view.setOnClickListener(new DismissClickListener(dialog, action));
        return dialog.findViewById(id);
    }

}
