/*
 * Click listener that opens SettingsActivity from the given context and then dismisses the dialog.
 * The mode only selects which branch runs: modes 0 and 1 and every other value start the same
 * activity and dismiss the same dialog. Mode 1 and the default branch first read a static field of
 * another class before doing so.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.ui.settings.SettingsActivity;
import com.ixlavex.trailers.util.DialogHelper;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Context context;
    public final Dialog dialog;

    /**
     * Parameter order differs from field order: mode comes last in the constructor.
     */
    public SettingsDialogClickListener(Context context, Dialog dialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Example: mode 0 opens settings directly, mode 1 first reads the episode view type, and
        // mode 7 falls to default and first reads DialogHelper.enabled.
        switch (mode) {
            case 0: {
                Context context = this.context;
                Dialog dialog = this.dialog;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 1: {
                Context context = this.context;
                Dialog dialog = this.dialog;
                // Reading the static field makes sure its class is initialised.
                int viewType = PlayerEpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            default: {
                Context context = this.context;
                Dialog dialog = this.dialog;
                // Reading the static field makes sure its class is initialised.
                boolean enabled = DialogHelper.enabled;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;

            }
        }
    }
}
