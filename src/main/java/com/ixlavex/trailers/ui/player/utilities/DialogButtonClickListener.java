/*
 * Click handler for the track dialog's buttons. Action 0 only dismisses the dialog. Any other
 * action first reports BUTTON_POSITIVE to the dialog's positiveListener and then dismisses.
 */
package com.ixlavex.trailers.ui.player.utilities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int action;
    public final TrackSelectionDialog dialog;

    public DialogButtonClickListener(TrackSelectionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                // positiveListener must be set before the click, or this throws
                // NullPointerException and the dialog stays open.
                DialogInterface.OnClickListener positiveListener = this.dialog.positiveListener;
                Dialog dialog = this.dialog.getDialog();
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                this.dialog.dismiss();
                break;
        }
    }
}
