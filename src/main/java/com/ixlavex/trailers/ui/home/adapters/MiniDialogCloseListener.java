package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the mini-info dialogs: a click dismisses the dialog. The caller's code only
 * tells the call sites apart; every code closes the dialog.
 */
public final class MiniDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int code;

    public MiniDialogCloseListener(Dialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
