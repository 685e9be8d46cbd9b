/*
 * Closes the given dialog when its button is clicked. Every kind value does the same thing: kinds
 * 0 to 28 dismiss and return inside the switch, and any other value falls through to the dismiss
 * after it. Each click therefore calls dismiss exactly once, whatever kind was passed.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * The dialog this listener closes. It is fixed at construction and shared by every branch.
     */
    public final Dialog dialog;
    /**
     * Chooses a switch case but never changes the outcome.
     */
    public final int kind;

    public DialogDismissClickListener(final Dialog dialog, final int kind) {
        this.kind = kind;

                this.dialog = dialog;
            }

    @Override
    public void onClick(final View view) {
        // Kinds 0 to 8 call dismiss on the field directly.
        switch (this.kind) {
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
            // Kinds 9 to 28 copy the field to a local first. The result is the same as in the
            // cases above.
            case 9: {
                final Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            case 10: {
                final Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                return;
            }
            case 11: {
                final Dialog dialog3 = this.dialog;
                dialog3.dismiss();
                return;
            }
            case 12: {
                final Dialog dialog4 = this.dialog;
                dialog4.dismiss();
                return;
            }
            case 13: {
                final Dialog dialog5 = this.dialog;
                dialog5.dismiss();
                return;
            }
            case 14: {
                final Dialog dialog6 = this.dialog;
                dialog6.dismiss();
                return;
            }
            case 15: {
                final Dialog dialog7 = this.dialog;
                dialog7.dismiss();
                return;
            }
            case 16: {
                final Dialog dialog8 = this.dialog;
                dialog8.dismiss();
                return;
            }
            case 17: {
                final Dialog dialog9 = this.dialog;
                dialog9.dismiss();
                return;
            }
            case 18: {
                final Dialog dialog10 = this.dialog;
                dialog10.dismiss();
                return;
            }
            case 19: {
                final Dialog dialog11 = this.dialog;
                dialog11.dismiss();
                return;
            }
            case 20: {
                final Dialog dialog12 = this.dialog;
                dialog12.dismiss();
                return;
            }
            case 21: {
                final Dialog dialog13 = this.dialog;
                dialog13.dismiss();
                return;
            }
            case 22: {
                final Dialog dialog14 = this.dialog;
                dialog14.dismiss();
                return;
            }
            case 23: {
                final Dialog dialog15 = this.dialog;
                dialog15.dismiss();
                return;
            }
            case 24: {
                final Dialog dialog16 = this.dialog;
                dialog16.dismiss();
                return;
            }
            case 25: {
                final Dialog dialog17 = this.dialog;
                dialog17.dismiss();
                return;
            }
            case 26: {
                final Dialog dialog18 = this.dialog;
                dialog18.dismiss();
                return;
            }
            case 27: {
                final Dialog dialog19 = this.dialog;
                dialog19.dismiss();
                return;
            }
            case 28: {
                final Dialog dialog20 = this.dialog;
                dialog20.dismiss();
                return;
            }
            // Values below 0 or above 28 leave the switch here and reach the dismiss that follows
            // it.
            default:
                break;
        }
        // Only kinds outside 0 to 28 reach this point, because every listed case returns early.
        final Dialog dialog21 = this.dialog;
        dialog21.dismiss();
    }
}
