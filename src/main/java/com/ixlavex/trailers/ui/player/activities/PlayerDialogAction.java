package com.ixlavex.trailers.ui.player.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.ui.settings.SettingsActivity;

/**
 * A button of a dialog shown over the player. Kind 1 (go pro) opens the settings screen, where
 * the user subscribes; every kind closes the dialog.
 */
public final class PlayerDialogAction implements View.OnClickListener {
    public final IxvaRiaMainPlayer player;
    public final Dialog dialog;
    public final int kind;

    public PlayerDialogAction(IxvaRiaMainPlayer player, Dialog dialog, int kind) {
        this.player = player;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            player.startActivity(new Intent(player, SettingsActivity.class));
        }
        dialog.dismiss();
    }
}
