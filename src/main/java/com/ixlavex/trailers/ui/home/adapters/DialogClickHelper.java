/*
 * Makes a tap on one view run a MiniDialogCloseListener built from the dialog and the detail type,
 * then looks up another view in the same dialog by id.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogClickHelper {
   public static View setClickAndFind(Dialog dialog, int detailType, View target, int id) {
      target.setOnClickListener(new MiniDialogCloseListener(dialog, detailType));
      return dialog.findViewById(id);
   }
}
