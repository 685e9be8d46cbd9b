package com.ixlavex.trailers.ui.player.fsm.concrete;

import com.ixlavex.trailers.ui.player.fsm.State;

/**
 * An ad is playing in place of the content.
 */
public class AdShowingState extends State {
}
