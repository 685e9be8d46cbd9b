/*
 * Attaches a PlayerClickListener built from the player and i to the ImageView, replacing any click
 * listener the view already had.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.widget.ImageView;

public final class ClickBinder {
    public static void bindClick(IxvaRiaMainPlayer ixvaRiaMainPlayer, int i, ImageView imageView) {
        imageView.setOnClickListener(new PlayerClickListener(ixvaRiaMainPlayer, i));
    }
}
