/*
 * Dismisses a held dialog when a view is clicked. The mode chosen at construction selects a switch
 * branch in onClick, and every branch ends by calling dismiss on the same stored dialog, including
 * the default branch taken by any unlisted mode, so clicks behave alike whatever the mode.
 */
package com.ixlavex.trailers.ui.search;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.ui.seriedetails.EpisodeDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default branch, which also dismisses.
     */
    public final int mode;
    /**
     * Set once in the constructor and never replaced; a null dialog makes every click throw
     * NullPointerException at dismiss.
     */
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        // The switch has only a default branch, so the dialog is stored the same way for every
        // mode.
        switch (mode) {
            default:
                this.dialog = dialog;
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        // Cases are grouped by shape, not by effect. For example, mode 3 falls through with 0 to
        // 5, mode 20 falls through with 15 to 22, and mode 40 reaches default, yet all three end
        // in a single dismiss.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // A second click on an already dismissed dialog finds nothing showing, and
                // Dialog.dismiss then does nothing.
                dialog.dismiss();
                break;
            case 6:
                Dialog dialog = this.dialog;
                int downloadState = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog.dismiss();
                break;
            case 7:
                Dialog dialog2 = this.dialog;
                int downloadState2 = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog2.dismiss();
                break;
            case 8:
                Dialog dialog3 = this.dialog;
                int downloadState3 = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog3.dismiss();
                break;
            case 9:
                Dialog dialog4 = this.dialog;
                int downloadState4 = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog4.dismiss();
                break;
            case 10:
                Dialog dialog5 = this.dialog;
                int downloadState5 = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog5.dismiss();
                break;
            case 11:
                Dialog dialog6 = this.dialog;
                int downloadState6 = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog6.dismiss();
                break;
            case 12:
                Dialog dialog7 = this.dialog;
                int downloadState7 = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog7.dismiss();
                break;
            case 13:
                Dialog dialog8 = this.dialog;
                int downloadState8 = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog8.dismiss();
                break;
            case 14:
                Dialog dialog9 = this.dialog;
                int downloadState9 = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog9.dismiss();
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                this.dialog.dismiss();
                break;
            case 23:
                Dialog dialog10 = this.dialog;
                int downloadState10 = EpisodeDetailsActivity.DOWNLOAD_STATE;
                dialog10.dismiss();
                break;
            case 24:
                Dialog dialog11 = this.dialog;
                int downloadState11 = EpisodeDetailsActivity.DOWNLOAD_STATE;
                dialog11.dismiss();
                break;
            case 25:
            case 26:
                this.dialog.dismiss();
                break;
            case 27:
                Dialog dialog12 = this.dialog;
                int downloadState12 = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog12.dismiss();
                break;
            case 28:
                Dialog dialog13 = this.dialog;
                int downloadState13 = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog13.dismiss();
                break;
            default:
                Dialog dialog14 = this.dialog;
                int downloadState14 = SerieDetailsActivity.DOWNLOAD_STATE;
                dialog14.dismiss();
                break;
        }
    }
}
