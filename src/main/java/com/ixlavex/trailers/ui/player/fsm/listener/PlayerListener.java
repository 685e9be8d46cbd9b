package com.ixlavex.trailers.ui.player.fsm.listener;

/**
 * A listener the player's state machine drives (injected into the player).
 */
public interface PlayerListener {
}
