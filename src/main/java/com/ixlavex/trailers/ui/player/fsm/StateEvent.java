package com.ixlavex.trailers.ui.player.fsm;

/**
 * Answers of the ad callback that move the state machine on: a mid-roll ad arrived, a pre-roll
 * ad arrived, or there is no pre-roll ad and the content plays.
 */
public enum StateEvent {
    AD_RECEIVED,
    PRE_ROLL_AD_RECEIVED,
    NO_PREROLL_AD
}
