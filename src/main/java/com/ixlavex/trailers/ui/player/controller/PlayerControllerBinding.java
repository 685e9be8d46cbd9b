package com.ixlavex.trailers.ui.player.controller;

import com.ixlavex.trailers.ui.player.activities.IxvaRiaPlayerActivity;

/**
 * Ties the player's state machine to the players it drives: the activity playing the content
 * and the one playing ads (the same activity here). One instance per app.
 */
public class PlayerControllerBinding {
    public IxvaRiaPlayerActivity player;
    public IxvaRiaPlayerActivity adPlayer;
}
