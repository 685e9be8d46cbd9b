package com.ixlavex.trailers.ui.player.controller;

/**
 * The second player controller injected into the player (touch gestures on the video).
 */
public class PlayerController {
}
