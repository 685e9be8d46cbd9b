package com.ixlavex.trailers.ui.player.fsm.callback;

/**
 * The callback the player's state machine reports ad requests to (injected into the player).
 */
public interface PlayerCallback {
}
