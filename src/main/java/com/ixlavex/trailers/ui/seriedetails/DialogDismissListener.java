/*
 * Closes a dialog in response to a view click. The constructor stores the dialog and an integer
 * kind, and onClick switches on that kind. Each of the 29 numbered cases and the default branch
 * ends by calling dismiss on the stored dialog and returning, so a click has the same visible
 * effect for every kind. Both fields are final, so one listener stays bound to one dialog for its
 * whole life.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.ui.settings.SettingsActivity;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter;

/** Dismisses the dialog; the kind tells which screen built the listener. */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted: 0 to 28 match a case, and every other value, negative ones included,
     * goes to the default branch, which also dismisses.
     */
    public final int kind;

    /**
     * Must be non-null when the view is clicked, since each branch calls dismiss on it; repeated
     * clicks call dismiss again on the same instance.
     */
    public final Dialog dialog;

    /**
     * Parameter order is dialog first, then kind, the reverse of the field order above.
     */
    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        // Cases differ only in which static constant, if any, they read into a local before
        // dismissing: 0 reads SerieDetailsActivity.REQUEST_CODE, 4 to 14 read
        // SettingsActivity.SETTINGS_KEY, 15 to 19 read StreamingetailsActivity.ZERO_VALUE, 20 to
        // 22 read WatchHistoryAdapter.STATE, and 1 to 3 and 23 to 28 dismiss directly.
        switch (this.kind) {
            case 0: {
                Dialog dialog = this.dialog;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                // dismiss removes the dialog's window, unlike hide, which the episode click
                // listeners in this package call after acting.
                dialog.dismiss();
                return;
            }
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4: {
                Dialog dialog = this.dialog;
                int settingsKey = SettingsActivity.SETTINGS_KEY;
                dialog.dismiss();
                return;
            }
            case 5: {
                Dialog dialog = this.dialog;
                int settingsKey = SettingsActivity.SETTINGS_KEY;
                dialog.dismiss();
                return;
            }
            case 6: {
                Dialog dialog = this.dialog;
                int settingsKey = SettingsActivity.SETTINGS_KEY;
                dialog.dismiss();
                return;
            }
            case 7: {
                Dialog dialog = this.dialog;
                int settingsKey = SettingsActivity.SETTINGS_KEY;
                dialog.dismiss();
                return;
            }
            case 8: {
                Dialog dialog = this.dialog;
                int settingsKey = SettingsActivity.SETTINGS_KEY;
                dialog.dismiss();
                return;
            }
            case 9: {
                Dialog dialog = this.dialog;
                int settingsKey = SettingsActivity.SETTINGS_KEY;
                dialog.dismiss();
                return;
            }
            case 10: {
                Dialog dialog = this.dialog;
                int settingsKey = SettingsActivity.SETTINGS_KEY;
                dialog.dismiss();
                return;
            }
            case 11: {
                Dialog dialog = this.dialog;
                int settingsKey = SettingsActivity.SETTINGS_KEY;
                dialog.dismiss();
                return;
            }
            case 12: {
                Dialog dialog = this.dialog;
                int settingsKey = SettingsActivity.SETTINGS_KEY;
                dialog.dismiss();
                return;
            }
            case 13: {
                Dialog dialog = this.dialog;
                int settingsKey = SettingsActivity.SETTINGS_KEY;
                dialog.dismiss();
                return;
            }
            case 14: {
                Dialog dialog = this.dialog;
                int settingsKey = SettingsActivity.SETTINGS_KEY;
                dialog.dismiss();
                return;
            }
            case 15: {
                Dialog dialog = this.dialog;
                int zeroValue = StreamingetailsActivity.ZERO_VALUE;
                dialog.dismiss();
                return;
            }
            case 16: {
                Dialog dialog = this.dialog;
                int zeroValue = StreamingetailsActivity.ZERO_VALUE;
                dialog.dismiss();
                return;
            }
            case 17: {
                Dialog dialog = this.dialog;
                int zeroValue = StreamingetailsActivity.ZERO_VALUE;
                dialog.dismiss();
                return;
            }
            case 18: {
                Dialog dialog = this.dialog;
                int zeroValue = StreamingetailsActivity.ZERO_VALUE;
                dialog.dismiss();
                return;
            }
            case 19: {
                Dialog dialog = this.dialog;
                int zeroValue = StreamingetailsActivity.ZERO_VALUE;
                dialog.dismiss();
                return;
            }
            case 20: {
                Dialog dialog = this.dialog;
                int state = WatchHistoryAdapter.STATE;
                dialog.dismiss();
                return;
            }
            case 21: {
                Dialog dialog = this.dialog;
                int state = WatchHistoryAdapter.STATE;
                dialog.dismiss();
                return;
            }
            case 22: {
                Dialog dialog = this.dialog;
                int state = WatchHistoryAdapter.STATE;
                dialog.dismiss();
                return;
            }
            // From here on the cases call dismiss directly on the field, with the same result as
            // the branches that copy the field into a local first.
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
            // Kinds above 28 or below 0 land here, so a new kind without its own case still closes
            // the dialog.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
