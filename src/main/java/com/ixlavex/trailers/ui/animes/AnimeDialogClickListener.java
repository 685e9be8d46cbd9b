package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

/** Close button of the anime screens' dialogs: dismisses the dialog whatever its kind. */
public final class AnimeDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public AnimeDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
