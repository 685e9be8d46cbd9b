/*
 * Opens the settings screen from a dialog shown over the player, then dismisses that dialog. An
 * action code given at construction selects a case, but case 0 and the default run the same steps,
 * so every code behaves alike.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.ui.settings.SettingsActivity;

import java.util.Objects;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final IxvaRiaMainPlayer activity;
    public final Dialog dialog;
    /**
     * Any value is accepted, and no value changes what a click does.
     */
    public final int action;

    public SettingsDialogClickListener(IxvaRiaMainPlayer activity2, Dialog dialog2, int i2) {
        this.action = i2;
        this.activity = activity2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = this.activity;
                Dialog dialog2 = this.dialog;
                int i = IxvaRiaMainPlayer.PLAYER_ID;
                Objects.requireNonNull(activity);
                // The settings screen is started first, and only then is the dialog captured at
                // construction dismissed.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog2.dismiss();
                return;
            default:
                Activity activity2 = this.activity;
                Dialog dialog3 = this.dialog;
                int i2 = IxvaRiaMainPlayer.PLAYER_ID;
                Objects.requireNonNull(activity2);
                activity2.startActivity(new Intent(activity2, SettingsActivity.class));
                dialog3.dismiss();
                return;
        }
    }
}
