package com.ixlavex.trailers.ui.player.fsm.callback;

/**
 * Is told whether a pre-roll ad came (the player's state machine).
 */
public interface PrerollDeliveryListener {
}
