/*
 * Sets a view's click listener to a dismiss listener built from the dialog and int, shows the
 * dialog, then applies layout attributes.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.ixlavex.trailers.ui.mylist.DismissDialogClickListener;

public final class MyListDialogHelper {
    public static void showDialogWithClickListener(Dialog dialog, int i, View view, WindowManager.LayoutParams layoutParams) {
        // Attached before show, so the view responds from the moment the dialog appears.
        view.setOnClickListener(new DismissDialogClickListener(dialog, i));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
