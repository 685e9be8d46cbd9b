package com.ixlavex.trailers.ui.player.fsm.callback;

/**
 * Receives a fetched mid-roll ad (the ad state machine).
 */
public interface AdDeliveryListener {
}
