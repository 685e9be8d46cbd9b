package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

/** Close button of the series screens' dialogs: dismisses the dialog whatever its kind. */
public final class SerieDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public SerieDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
