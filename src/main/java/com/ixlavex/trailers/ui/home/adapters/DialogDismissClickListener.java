/*
 * Click listener that closes one dialog. The type code given at construction picks a branch of
 * onClick, and every branch, including default for codes outside 0 to 28, calls dismiss on the
 * stored dialog and returns. The code therefore changes which branch runs but not the result, and
 * onClick touches nothing but the stored dialog.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * The constructor sets this for every code and never null-checks it, so a null dialog makes
     * the first click throw NullPointerException.
     */
    public final Dialog dialog;
    public final int type;

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.type = i;
        // The switch has only a default branch, so every value of i stores the dialog and the
        // final field is always assigned.
        switch (i) {
            default:
                this.dialog = dialog;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 28 each have a branch, and a negative code or one above 28 goes to default;
        // for example, type 40 still dismisses.
        switch (this.type) {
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
                // Codes 22 and 23 read AnimeListController.AnimeListOwner.adState before
                // dismissing. Other codes touch no shared state.
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            case 23:
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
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
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
