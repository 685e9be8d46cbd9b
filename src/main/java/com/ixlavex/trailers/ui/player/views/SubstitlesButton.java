/*
 * Image button holding a checked flag; setChecked records it and sets background resource 0 in
 * both branches, which clears the background.
 */
package com.ixlavex.trailers.ui.player.views;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class SubstitlesButton extends ImageButton {
    public boolean checked;


    public void setChecked(boolean checked) {
        this.checked = checked;

        if (checked) {
            // Resource ID 0 means no drawable, so the background is removed.
            setBackgroundResource(0);
        } else {
            setBackgroundResource(0);
        }

        invalidate();
    }

    protected SubstitlesButton() {
        // Passes a null Context to ImageButton.
        super(null);
    }
}
