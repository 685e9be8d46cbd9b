package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.ixlavex.trailers.ui.home.adapters.DismissClickListener;

public final class AnimeDialogUtils {
    /** Sets a click listener on the view, then shows the dialog with the given window layout params. */
    public static void showConfiguredDialog(Dialog dialog, int gravity, View dismissView, WindowManager.LayoutParams params) {
        // The dismiss listener is attached before the dialog is shown, so the view reacts as soon
        // as the dialog appears.
        dismissView.setOnClickListener(new DismissClickListener(dialog, gravity));
        dialog.show();
        // Layout params are applied after show(), and getWindow() is dereferenced directly here.
        dialog.getWindow().setAttributes(params);
    }
}
