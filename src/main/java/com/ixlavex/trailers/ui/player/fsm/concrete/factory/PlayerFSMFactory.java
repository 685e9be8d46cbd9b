package com.ixlavex.trailers.ui.player.fsm.concrete.factory;

/**
 * The state factory the app's component hands to the player's state machine.
 */
public class PlayerFSMFactory extends StateFactory {
}
