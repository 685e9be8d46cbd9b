package com.ixlavex.trailers.ui.player.fsm;

/**
 * Inputs the player's position loop feeds the ad state machine: fetch the ad for the coming
 * break, or show the fetched ad now.
 */
public enum Input {
    MAKE_AD_CALL,
    SHOW_ADS
}
