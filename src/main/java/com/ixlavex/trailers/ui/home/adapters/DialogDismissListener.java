/*
 * Click listener that dismisses the Dialog it was built with when its view is clicked. The int
 * mode is stored and switched on in onClick, but every branch, the numbered cases 0 to 28 and the
 * default alike, calls dismiss on that same dialog. So the mode passed in never changes what a
 * click does, and any int is accepted.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * Read only by the switch in onClick; values outside 0 to 28, negatives included, fall to its
     * default branch.
     */
    public final int mode;

    /**
     * mode is assigned first, and the switch that follows has only a default branch, so the dialog
     * field is set for every mode.
     */
    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.dialog = dialog;
        }
    }

    /**
     * The dialog must be non-null. Each branch calls dismiss on it directly, with no check, at
     * click time rather than at construction.
     */
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            case 18:
                this.dialog.dismiss();
                return;
            case 19:
                this.dialog.dismiss();
                return;
            case 20:
                this.dialog.dismiss();
                return;
            case 21:
                this.dialog.dismiss();
                return;
            case 22:
                this.dialog.dismiss();
                return;
            case 23:
                this.dialog.dismiss();
                return;
            case 24:
                this.dialog.dismiss();
                return;
            case 25:
                this.dialog.dismiss();
                return;
            case 26:
                this.dialog.dismiss();
                return;
            case 27:
                this.dialog.dismiss();
                return;
            case 28:
                this.dialog.dismiss();
                return;
            // Reached for any mode without its own case, for example 29 or -1, and it dismisses
            // exactly as the numbered cases do.
            default:
                this.dialog.dismiss();
        }
    }
}
