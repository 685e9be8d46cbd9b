package com.ixlavex.trailers.ui.player.controller;

/**
 * The player controller the app's component provides to the player.
 */
public class PlayerEventFactory extends PlayerControllerBinding {
}
