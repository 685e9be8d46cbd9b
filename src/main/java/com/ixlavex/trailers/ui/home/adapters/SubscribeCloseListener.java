/*
 * Closes a dialog when a view is clicked. Every kind value, whether listed or default, dismisses
 * the same stored dialog, so kind changes nothing about the outcome.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

public final class SubscribeCloseListener implements View.OnClickListener {
    /**
     * Kept as given; no branch in onClick behaves differently for any value.
     */
    public final int kind;
    public final Dialog dialog;

    public SubscribeCloseListener(Dialog dialog, int i) {
        this.kind = i;
        // The switch has only a default branch, so the dialog is assigned for every kind.
        switch (i) {
            default:
                this.dialog = dialog;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 through 28 and the default all end in dismiss(); an unlisted kind such as 40
        // takes the default and closes the dialog too.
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
                // The local is the same object as the field, so this dismisses the stored dialog
                // just like the other cases.
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            case 13:
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                return;
            case 14:
                Dialog dialog3 = this.dialog;
                dialog3.dismiss();
                return;
            case 15:
                Dialog dialog4 = this.dialog;
                dialog4.dismiss();
                return;
            case 16:
                Dialog dialog5 = this.dialog;
                dialog5.dismiss();
                return;
            case 17:
                Dialog dialog6 = this.dialog;
                dialog6.dismiss();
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
                Dialog dialog7 = this.dialog;
                int i7 = LatestEpisodesAdapter.LatestEpisodesViewHolder.viewType;
                dialog7.dismiss();
                return;
            default:
                Dialog dialog8 = this.dialog;
                int i8 = LatestEpisodesAdapter.LatestEpisodesViewHolder.viewType;
                dialog8.dismiss();
                return;
        }
    }
}
