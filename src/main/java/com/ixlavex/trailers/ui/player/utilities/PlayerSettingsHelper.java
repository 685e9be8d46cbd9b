/*
 * Implements the empty player callback; its constructor ignores the holder it is given.
 */
package com.ixlavex.trailers.ui.player.utilities;

public class PlayerSettingsHelper implements PlayerHolder.PlayerCallback {

    public PlayerSettingsHelper(PlayerHolder playerHolder){
    }
}
