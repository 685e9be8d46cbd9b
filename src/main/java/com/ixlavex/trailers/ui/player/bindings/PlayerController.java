package com.ixlavex.trailers.ui.player.bindings;

/**
 * The player's controls as the screens that show an ad over the player see them: they hide the
 * controls while the ad plays.
 */
public interface PlayerController {
    void setControllerVisible(boolean visible);
}
