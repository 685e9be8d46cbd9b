package com.ixlavex.trailers.ui.home;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a home-screen stream dialog when its close button is tapped; the code only tells the
 * dialogs apart.
 */
public final class HomeDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int code;

    public HomeDialogCloseListener(Dialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
