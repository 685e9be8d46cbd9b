/*
 * Attaches a DialogDismissClickListener, built from the dialog and the action code, to the given
 * view, then returns the dialog's view with the given id.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonBinder {

    public static View bindAndFindView(Dialog dialog, int action, View view, int id) {

        view.setOnClickListener(new DialogDismissClickListener(dialog, action));

        View findViewById = dialog.findViewById(id);

        return findViewById;

    }
}
