package com.ixlavex.trailers.ui.player.enums;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * The aspect modes of the video frame, in the order the aspect button cycles through them: the
 * player view's resize mode and the name the toast shows.
 */
public enum PlayerMode {
    MODE_DEFAULT(AspectRatioFrameLayout.RESIZE_MODE_FIT, "Default"),
    MODE_FULL_SCREEN(AspectRatioFrameLayout.RESIZE_MODE_FILL, "Full Screen"),
    MODE_ZOOMED(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, "Zoom"),
    MODE_16_9(AspectRatioFrameLayout.RESIZE_MODE_FIT, "16:9"),
    MODE_4_3(AspectRatioFrameLayout.RESIZE_MODE_FIT, "4:3");

    private final int mode;
    private final String description;

    PlayerMode(int mode, String description) {
        this.mode = mode;
        this.description = description;
    }

    /** The resize mode of the player view (AspectRatioFrameLayout.RESIZE_MODE_*). */
    public int getMode() {
        return mode;
    }

    public String getDescription() {
        return description;
    }

    /** The mode after this one; the last goes back to the first. */
    public PlayerMode nextMode() {
        PlayerMode[] modes = values();
        return modes[(ordinal() + 1) % modes.length];
    }
}
