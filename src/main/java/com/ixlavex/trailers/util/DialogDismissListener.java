package com.ixlavex.trailers.util;

import android.app.Dialog;
import android.view.View;

/** Closes the held dialog on click. The type only tells the callers' close buttons apart. */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DialogDismissListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
