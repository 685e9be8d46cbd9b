package com.ixlavex.trailers.ui.player.utilities;

/**
 * The player holder the app's component provides to the player.
 */
public class PlayerUtility extends PlayerHolder {
}
