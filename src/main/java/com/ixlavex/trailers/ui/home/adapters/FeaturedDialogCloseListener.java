package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a featured page's stream dialog when its close button is tapped; the code only tells the
 * dialogs apart.
 */
public final class FeaturedDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int code;

    public FeaturedDialogCloseListener(Dialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
