package com.ixlavex.trailers.ui.player.fsm;

/**
 * A state of the player's ad state machine; no current state means the content plays.
 */
public abstract class State {
}
