/*
 * Closes a dialog when the view it is attached to is clicked. One class serves many buttons, and
 * each caller passes an int type that picks a switch branch. Every branch, including default, ends
 * by calling dismiss on the same dialog, so whatever type a caller passes, a click closes the
 * dialog. Some branches first read a static value from HomeFragment or LatestEpisodesViewHolder
 * into a local.
 */
package com.ixlavex.trailers.ui.home;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Cases 0 to 28 are listed, and negative values or values
     * above 28 go to default. For example, HomeActionClickListener passes 15 for the clear-list
     * dialog's close button, and that click simply dismisses the dialog.
     */
    public final int type;
    public final Dialog dialog;

    /**
     * The arguments come in the order dialog, then type, which is the reverse of the field
     * declarations. Callers must keep this order: for example, new DialogDismissListener(dialog,
     * 15).
     */
    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after dismiss, so no case falls through into the next one.
        switch (this.type) {
            // Cases 0 through 16 share one shape. Each copies the dialog into a local, reads
            // HomeFragment.defaultCode, and then dismisses.
            case 0: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 2: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 3: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 4: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 5: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 6: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 7: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 8: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 9: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 10: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 11: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 12: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 13: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 14: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 15: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            case 16: {
                Dialog dialog = this.dialog;
                int code = HomeFragment.defaultCode;
                dialog.dismiss();
                return;
            }
            // Cases 17 to 22 and 24 to 28 call dismiss directly on the field, with no local copy.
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
            // Case 23 reads LatestEpisodesViewHolder.viewType instead of HomeFragment.defaultCode
            // before dismissing.
            case 23: {
                Dialog dialog = this.dialog;
                int viewType = com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter.LatestEpisodesViewHolder.viewType;
                dialog.dismiss();
                return;
            }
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
            // Default catches every type not listed above and gives the same dismiss as the
            // numbered cases.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
