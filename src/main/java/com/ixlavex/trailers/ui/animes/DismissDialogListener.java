/*
 * A click listener that dismisses the dialog it was built with. The kind value picks a switch
 * branch, but every branch, cases 0 to 27 and the default alike, calls dismiss and returns. So an
 * instance behaves the same whatever kind it holds.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener
{
    /**
     * Picks the switch branch in onClick. Any int is accepted, and values outside 0 to 27 fall to
     * default.
     */
    public final int kind;

    /**
     * The dialog is kept after dismissal, so repeated clicks call dismiss on it again.
     */
    public final Dialog dialog;

    public DismissDialogListener(
        final Dialog dialog,
        final int kind
    ) {
        this.kind = kind;
        // The constructor's switch has only a default branch, so the dialog is stored for every
        // kind.
        switch (kind) {
            default:
                // Assigning the final field inside default meets Java's definite-assignment rule,
                // because default covers every value.
                this.dialog = dialog;
                break;
        }
    }

    @Override
    public final void onClick(final View p1) {
        // For example, kind 3 and kind 42 both end in dialog.dismiss(). To make one kind act
        // differently, change its own case here.
        switch(this.kind){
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
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
