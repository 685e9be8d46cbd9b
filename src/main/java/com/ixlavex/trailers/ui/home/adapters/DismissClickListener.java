/*
 * Closes a dialog when a view is clicked. It holds the dialog and a kind code given at
 * construction. Every branch of the switch, including the default, calls dismiss, so the kind
 * never changes what a click does.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // The switch covers cases 0 to 28 and a default, and all of them run the same call. Any
        // int, including negative values or values above 28, therefore still dismisses the dialog.
        switch(this.kind) {
            case 0:
            // A listener built with a null dialog only fails here, on the first click, with a
            // NullPointerException.
            this.dialog.dismiss();
            break;
            case 1:
            this.dialog.dismiss();
            break;
            case 2:
            this.dialog.dismiss();
            break;
            case 3:
            this.dialog.dismiss();
            break;
            case 4:
            this.dialog.dismiss();
            break;
            case 5:
            this.dialog.dismiss();
            break;
            case 6:
            this.dialog.dismiss();
            break;
            case 7:
            this.dialog.dismiss();
            break;
            case 8:
            this.dialog.dismiss();
            break;
            case 9:
            this.dialog.dismiss();
            break;
            case 10:
            this.dialog.dismiss();
            break;
            case 11:
            this.dialog.dismiss();
            break;
            case 12:
            this.dialog.dismiss();
            break;
            case 13:
            this.dialog.dismiss();
            break;
            case 14:
            this.dialog.dismiss();
            break;
            case 15:
            this.dialog.dismiss();
            break;
            case 16:
            this.dialog.dismiss();
            break;
            case 17:
            this.dialog.dismiss();
            break;
            case 18:
            this.dialog.dismiss();
            break;
            case 19:
            this.dialog.dismiss();
            break;
            case 20:
            this.dialog.dismiss();
            break;
            case 21:
            this.dialog.dismiss();
            break;
            case 22:
            this.dialog.dismiss();
            break;
            case 23:
            this.dialog.dismiss();
            break;
            case 24:
            this.dialog.dismiss();
            break;
            case 25:
            this.dialog.dismiss();
            break;
            case 26:
            this.dialog.dismiss();
            break;
            case 27:
            this.dialog.dismiss();
            break;
            case 28:
            this.dialog.dismiss();
            break;
            default:
            this.dialog.dismiss();
            break;
        }
    }

    /**
     * Both fields are final and set only here, so a listener cannot be pointed at another dialog
     * later.
     */
    public DismissClickListener( Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
