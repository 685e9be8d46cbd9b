package com.my.target;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.ixlavex.trailers.util.DialogDismissListener;

/** App helper: makes a view close the dialog, then shows the dialog with the given attributes. */
public final class y9 {

    private y9() {
    }

    /** The type tells the close listeners apart, as the callers number them; each dismisses. */
    public static void a(Dialog dialog, int type, View close, WindowManager.LayoutParams params) {
        close.setOnClickListener(new DialogDismissListener(dialog, type));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
