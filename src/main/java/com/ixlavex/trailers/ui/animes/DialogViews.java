package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.ui.search.DialogDismissClickListener;

public final class DialogViews {

    /**
     * Sets a dismiss listener on the view and returns the dialog's view with the given id.
     */
    public static View bindClickAndFind(Dialog dialog, int viewId, View view, int dismissCode) {
        // The listener gets viewId, but the view returned below is found by dismissCode, a
        // separate id.
        view.setOnClickListener(new DialogDismissClickListener(dialog, viewId));
        // Returns null when the dialog has no view with this id.
        return dialog.findViewById(dismissCode);
    }
}
