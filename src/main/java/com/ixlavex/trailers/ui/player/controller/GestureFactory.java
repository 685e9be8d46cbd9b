package com.ixlavex.trailers.ui.player.controller;

/**
 * The gesture controller the app's component provides to the player.
 */
public class GestureFactory extends PlayerController {
}
