package com.ixlavex.trailers.ui.player.fsm.concrete;

import com.ixlavex.trailers.ui.player.fsm.State;

/**
 * An ad has been asked for and has not arrived yet; no second ad call is made meanwhile.
 */
public class AdRequestState extends State {
}
